package com.obvalia.cad.punch;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.obvalia.cad.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J20: a field punch (外勤) whose remark is left empty is refused. */
public class PunchFieldTest extends PunchTestBase {

    @Test
    public void fieldPunchWithoutRemarkIsRefused() throws Exception {
        setUpTeam();
        ruleInStore("2", 0, 0);
        openPunch();
        punch.findViewById(R.id.fg_pc_outside).performClick();
        await("field page ready", () -> dealPage(2).getView() != null
                && "外勤上班打卡".equals(text(dealPage(2).getView(), R.id.fg_pcd_type)));
        View page = dealPage(2).getView();

        allowClick();
        page.findViewById(R.id.fg_pcd_hit).performClick();
        // the remark dialog opens first; it is confirmed empty, then the photo is taken
        Dialog remark = ShadowDialog.getLatestDialog();
        remark.findViewById(R.id.dr_sure).performClick();
        returnPhoto(punch);

        await("refused", () -> "外勤打卡请填写备注".equals(toastText()));
        synchronized (server.store) {
            assertTrue(server.store.punches.isEmpty());
        }
    }
}
