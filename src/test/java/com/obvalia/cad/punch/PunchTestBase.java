package com.obvalia.cad.punch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchActivity;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchClockDealFragment;
import com.obvalia.cad.mvp.ui.fragment.workbench.punch.PunchClockFragment;
import com.obvalia.cad.utils.ClickUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.PunchApi;
import backend.Store;

/** Attendance tests: a founder of a team with one project, logged in, in PunchActivity opened from the workbench tab. */
abstract class PunchTestBase extends AppTestBase {

    static final String MOBILE = "13800000011";
    static final String PWD = "abc12345";

    Store.Team team;
    Store.Project project;
    MainActivity main;
    PunchActivity punch;

    /** Registers the founder of 测试团队 with project 一号工地 (setup only). */
    void setUpTeam() throws Exception {
        // ButterKnife's click debounce is static; a click at the end of an earlier test may have left it off
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        registerAccount(MOBILE, PWD);
        team = createTeamInStore(MOBILE, "测试团队");
        synchronized (server.store) {
            project = new Store.Project();
            project.id = server.store.newId("project");
            project.teamId = team.id;
            project.title = "一号工地";
            project.creatorUserId = founder().userId;
            project.createdAt = server.store.now();
            server.store.projects.put(project.id, project);
        }
    }

    /** Logs in (after setUpTeam) and taps the workbench's punch tile. */
    PunchActivity openPunch() {
        main = loginThroughScreen(MOBILE, PWD);
        await("role known", () -> Constant.isFounder);
        main.findViewById(R.id.fg_workbench_punch).performClick();
        await("punch screen started", () -> shadowOf(main).peekNextStartedActivity() != null);
        punch = next(main, PunchActivity.class);
        return punch;
    }

    Store.Member founder() {
        synchronized (server.store) {
            return team.memberOf(server.store.accountByMobile(MOBILE).id);
        }
    }

    /** A rule of the founder's team for the founder, every day 00:00-23:59; type 1 at lat/lng within 300 m. */
    PunchApi.Rule ruleInStore(String type, double lat, double lng) {
        synchronized (server.store) {
            PunchApi.Rule rule = new PunchApi.Rule();
            rule.id = server.store.newId("punchRule");
            rule.teamId = team.id;
            rule.type = type;
            rule.projectId = project.id;
            rule.days = "1-2-3-4-5-6-7";
            if (type.equals("1")) {
                rule.start = "00:00";
                rule.end = "23:59";
                rule.lat = String.valueOf(lat);
                rule.lng = String.valueOf(lng);
                rule.address = "一号工地大门";
                rule.radius = 300;
            }
            rule.userIds.add(founder().userId);
            server.store.punchRules.put(rule.id, rule);
            return rule;
        }
    }

    /** Taps the bottom tab of PunchActivity with that title (the bar comes after the pages). */
    void tab(String title) {
        TextView last = null;
        for (TextView v : all(punch.findViewById(R.id.punch_nav), new ArrayList<>())) {
            last = title.contentEquals(v.getText()) ? v : last;
        }
        ((View) last.getParent()).performClick();
    }

    private static List<TextView> all(View root, List<TextView> out) {
        if (root instanceof TextView) {
            out.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The punch page of the personal tab: type 1 (内勤) is page 0, type 2 (外勤) page 1. */
    PunchClockDealFragment dealPage(int type) {
        Fragment clock = null;
        for (Fragment f : punch.getSupportFragmentManager().getFragments()) {
            if (f instanceof PunchClockFragment) {
                clock = f;
            }
        }
        return (PunchClockDealFragment) clock.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.fg_pc_pager + ":" + (type - 1));
    }

    /** Answers the camera that from started for a result with a small JPEG file. */
    void returnPhoto(Activity from) throws Exception {
        Intent camera = shadowOf(from).getNextStartedActivity();
        File file = new File(application.getCacheDir(), "punch.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(from).receiveResult(camera, 3, new Intent().putExtra("url", file.getAbsolutePath()));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Texts of every visible TextView under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The visible TextView under root showing exactly text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the next tap through ClickUtils' 500 ms throttle. */
    static void allowClick() throws Exception {
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }
}
