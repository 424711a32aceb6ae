package com.obvalia.cad.punch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.main.MapActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchRuleEditActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchRuleMemberSetActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.PunchApi;

/** J21: a new rule (project, member, Monday to Friday, 09:00-18:00, place and radius) saved and listed in the rules tab. */
public class PunchRuleTest extends PunchTestBase {

    @Test
    public void savedRuleShowsInRulesTab() throws Exception {
        setUpTeam();
        openPunch();
        tab("规则");
        punch.findViewById(R.id.fg_pr_add).performClick();
        await("editor opened", () -> shadowOf(punch).peekNextStartedActivity() != null);
        PunchRuleEditActivity edit = next(punch, PunchRuleEditActivity.class);

        edit.findViewById(R.id.pre_name).performClick();
        await("project picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("一号工地", text(edit.getWindow().getDecorView(), R.id.pre_name));

        allowClick();
        edit.findViewById(R.id.pre_member).performClick();
        Intent memberRequest = shadowOf(edit).peekNextStartedActivity();
        PunchRuleMemberSetActivity members = next(edit, PunchRuleMemberSetActivity.class);
        RecyclerView memberList = members.findViewById(R.id.prm_recycler);
        await("members listed", () -> memberList.getChildCount() == 1);
        memberList.getChildAt(0).performClick();
        ((TitleBar) members.findViewById(R.id.prm_title)).getTvRight().performClick();
        shadowOf(edit).receiveResult(memberRequest, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        assertEquals("测试用户", text(edit.getWindow().getDecorView(), R.id.pre_member));

        edit.findViewById(R.id.pre_date).performClick();
        await("day dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView dayList = days.getListView();
        for (int i = 0; i < 5; i++) {
            dayList.performItemClick(null, i, i);
        }
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        edit.findViewById(R.id.pre_time).performClick();
        pickTime(9);
        edit.findViewById(R.id.pre_etime).performClick();
        pickTime(18);

        allowClick();
        edit.findViewById(R.id.pre_location).performClick();
        Intent mapRequest = shadowOf(edit).peekNextStartedActivity();
        MapActivity map = next(edit, MapActivity.class);
        await("located", () -> text(map.getWindow().getDecorView(), R.id.map_fix).startsWith("当前位置"));
        ((TextView) map.findViewById(R.id.map_address)).setText("一号工地大门");
        ((TextView) map.findViewById(R.id.map_radius)).setText("300");
        ((TitleBar) map.findViewById(R.id.map_toolbar)).getTvRight().performClick();
        shadowOf(edit).receiveResult(mapRequest, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        edit.findViewById(R.id.pre_save).performClick();
        await("saved", () -> "保存成功".equals(toastText()) && edit.isFinishing());

        View rules = punch.getWindow().getDecorView();
        await("rule listed", () -> withText(rules, "一号工地（内勤打卡）") != null);
        List<String> shown = texts(rules);
        assertEquals(true, shown.contains("周一、周二、周三、周四、周五　09:00-18:00\n一号工地大门（300米内）"));
        assertEquals(true, shown.contains("打卡人员：测试用户"));
        synchronized (server.store) {
            PunchApi.Rule rule = server.store.punchRules.values().iterator().next();
            assertEquals(Arrays.asList(founder().userId), rule.userIds);
            assertEquals("1-2-3-4-5", rule.days);
            assertEquals("09:00", rule.start);
            assertEquals("18:00", rule.end);
            assertEquals(300, rule.radius);
            assertEquals(String.valueOf(LAT), rule.lat);
        }
    }

    /** Turns the latest time picker to hour:00 and confirms it. */
    private void pickTime(int hour) throws Exception {
        await("time picker", () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        turn(wheels.get(0), hour);
        turn(wheels.get(1), 0);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** As if the user scrolled the wheel to index. */
    private static void turn(WheelView wheel, int index) throws Exception {
        wheel.setCurrentItem(index);
        Field f = WheelView.class.getDeclaredField("onItemSelectedListener");
        f.setAccessible(true);
        ((OnItemSelectedListener) f.get(wheel)).onItemSelected(index);
    }
}
