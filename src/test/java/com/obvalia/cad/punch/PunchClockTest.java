package com.obvalia.cad.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obvalia.cad.R;

import org.junit.Test;

import backend.PunchApi;

/** J20: punching in on the 内勤 page — inside the rule's radius it is recorded, outside it is refused. */
public class PunchClockTest extends PunchTestBase {

    @Test
    public void punchInsideTheRadiusIsRecorded() throws Exception {
        setUpTeam();
        ruleInStore("1", LAT, LNG);
        openPunch();
        View page = dealPage(1).getView();
        await("may punch", () -> "上班打卡".equals(text(page, R.id.fg_pcd_type)));

        allowClick();
        page.findViewById(R.id.fg_pcd_hit).performClick();
        returnPhoto(punch);

        await("punched", () -> "上班打卡成功".equals(toastText()));
        synchronized (server.store) {
            assertEquals(1, server.store.punches.size());
            PunchApi.Punch p = server.store.punches.get(0);
            assertEquals(founder().userId, p.userId);
            assertEquals("上班", p.kind);
            assertEquals(PunchApi.PASSED, p.status);
            assertTrue(p.picture.contains("punch.jpg"));
        }
        await("next punch offered", () -> "下班打卡".equals(text(page, R.id.fg_pcd_type)));
    }

    @Test
    public void punchOutsideTheRadiusIsRefused() throws Exception {
        setUpTeam();
        ruleInStore("1", LAT + 0.01, LNG);
        openPunch();
        View page = dealPage(1).getView();
        await("refused", () -> text(page, R.id.fg_pcd_type).startsWith("不在考勤范围内"));

        allowClick();
        page.findViewById(R.id.fg_pcd_hit).performClick();
        assertEquals(text(page, R.id.fg_pcd_type), toastText());
        assertNull(shadowOf(punch).getNextStartedActivity());
        synchronized (server.store) {
            assertTrue(server.store.punches.isEmpty());
        }
    }
}
