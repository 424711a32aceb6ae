package com.obvalia.cad.punch;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchTeamDetailActivity;

import org.junit.Test;

import backend.PunchApi;
import backend.Store;

/** J22: a pending field punch, reached from the statistics tab's 待审批 row, approved in the detail list. */
public class PunchApproveTest extends PunchTestBase {

    @Test
    public void pendingRecordApprovedChangesItsState() throws Exception {
        setUpTeam();
        PunchApi.Rule rule = ruleInStore("2", 0, 0);
        PunchApi.Punch pending = new PunchApi.Punch();
        synchronized (server.store) {
            pending.id = server.store.newId("punch");
            pending.teamId = team.id;
            pending.userId = founder().userId;
            pending.ruleId = rule.id;
            pending.projectId = project.id;
            pending.type = "2";
            pending.kind = "上班";
            pending.at = server.store.now();
            pending.date = Store.date(pending.at);
            pending.time = "08:30";
            pending.remark = "外出采购";
            pending.status = PunchApi.PENDING;
            server.store.punches.add(pending);
        }
        openPunch();
        tab("统计");
        View stats = punch.getWindow().getDecorView();
        await("pending counted", () -> withText(stats, "待审批　1") != null);
        withText(stats, "待审批　1").performClick();
        PunchTeamDetailActivity detail = next(punch, PunchTeamDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.dataView);
        await("pending listed", () -> list.getChildCount() == 1);

        ((TitleBar) detail.findViewById(R.id.work_main_top)).getTvRight().performClick();
        await("selection mode", () -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.item_pt_check).getVisibility() == View.VISIBLE);
        list.getChildAt(0).performClick();
        allowClick();
        detail.findViewById(R.id.ptd_agree).performClick();
        await("confirm asked", () -> detail.getSupportFragmentManager().findFragmentByTag("TipDialogFragment") != null);
        DialogFragment tip = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("TipDialogFragment");
        await("confirm shown", () -> tip.getDialog() != null);
        tip.getDialog().findViewById(R.id.dt_sure).performClick();

        await("approved", () -> "审批成功".equals(toastText()));
        synchronized (server.store) {
            assertEquals(PunchApi.PASSED, pending.status);
        }
        await("no longer pending", () -> list.getChildCount() == 0);
    }
}
