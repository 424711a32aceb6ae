package com.obvalia.cad.workbench;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.utils.ClickUtils;
import com.obvalia.cad.utils.ShareUtils;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Workbench tile tests: a founder of 测试团队 with project 一号工地, logged in on MainActivity's workbench tab. */
abstract class WorkbenchTestBase extends AppTestBase {

    static final String MOBILE = "13800000021";
    static final String PWD = "abc12345";

    Store.Team team;
    Store.Project project;
    MainActivity main;

    /** Registers the founder of 测试团队 with project 一号工地 (setup only). */
    void setUpTeam() throws Exception {
        registerAccount(MOBILE, PWD);
        team = createTeamInStore(MOBILE, "测试团队");
        synchronized (server.store) {
            project = new Store.Project();
            project.id = server.store.newId("project");
            project.teamId = team.id;
            project.title = "一号工地";
            project.creatorUserId = member(MOBILE).userId;
            project.createdAt = server.store.now();
            server.store.projects.put(project.id, project);
        }
    }

    /** Only a test makes a team paid: its VIP runs for a day from now. */
    void setPaid() {
        synchronized (server.store) {
            server.store.teams.get(team.id).vipExpiry = System.currentTimeMillis() + 86_400_000L;
        }
    }

    /** Logs mobile in; MainActivity opens on the workbench tab. */
    MainActivity login(String mobile) {
        main = loginThroughScreen(mobile, PWD);
        await("role known", () -> !Constant.EnterpriseUserId.isEmpty());
        return main;
    }

    /** Signs out as the app does when its session ends (the stored login and the session's fields cleared). */
    void signOut() {
        ShareUtils.getInstance().clearShared("LOGIN");
        Constant.loginBean = null;
        Constant.VALUE_LOGIN_STATE = "";
        Constant.EnterpriseId = "";
        Constant.EnterpriseUserId = "";
        Constant.EnterpriseName = "";
        Constant.isFounder = false;
        Constant.isAdmin = false;
    }

    Store.Member member(String mobile) {
        synchronized (server.store) {
            return team.memberOf(server.store.accountByMobile(mobile).id);
        }
    }

    /** Lets the next tap through ClickUtils' throttle, then taps. */
    static void tap(View v) throws Exception {
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker sheet on screen: turns its wheel to title (as a finger would; none = keep) and confirms. */
    void pick(String... titles) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no picker", dialog);
        View root = dialog.getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        collect(root, WheelView.class, wheels);
        for (int i = 0; i < titles.length; i++) {
            WheelView wheel = wheels.get(i);
            int index = -1;
            for (int k = 0; k < wheel.getAdapter().getItemsCount(); k++) {
                if (titles[i].equals(String.valueOf(wheel.getAdapter().getItem(k)))) {
                    index = k;
                }
            }
            if (index < 0) {
                throw new AssertionError("picker has no " + titles[i]);
            }
            wheel.setCurrentItem(index);
            Field f = WheelView.class.getDeclaredField("onItemSelectedListener");
            f.setAccessible(true);
            Object listener = f.get(wheel);
            if (listener != null) {
                ((com.contrarywind.listener.OnItemSelectedListener) listener).onItemSelected(index);
            }
        }
        View finish = root.findViewById(R.id.tv_finish);
        tap(finish != null ? finish : withText(root, "确定"));
    }

    /** Whether the dialog shown last is a picker offering title. */
    static boolean pickerShows(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        List<WheelView> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), WheelView.class, wheels);
        for (WheelView wheel : wheels) {
            for (int k = 0; wheel.getAdapter() != null && k < wheel.getAdapter().getItemsCount(); k++) {
                if (title.equals(String.valueOf(wheel.getAdapter().getItem(k)))) {
                    return true;
                }
            }
        }
        return false;
    }

    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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

    static <T> void collect(View v, Class<T> cls, List<T> into) {
        if (cls.isInstance(v)) {
            into.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, into);
            }
        }
    }

    /** The row of a list under root with a text containing text, or null. */
    static View row(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                List<TextView> texts = new ArrayList<>();
                collect(list.getChildAt(i), TextView.class, texts);
                for (TextView t : texts) {
                    if (t.getText().toString().contains(text)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }
}
