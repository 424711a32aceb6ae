package com.obvalia.cad.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.fragment.team.TeamFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J14: creating a team from the team tab makes it the current one; the team switcher goes back. */
public class TeamSwitchTest extends TeamTestBase {

    @Test
    public void createdTeamBecomesCurrentThenSwitchBack() throws Exception {
        TeamFragment feed = openTeamTab();
        feed.getView().findViewById(R.id.fg_team_create).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dr_name)).setText("新建的团队");
        dialog.findViewById(R.id.dr_sure).performClick();
        await("created", () -> "创建成功".equals(toastText()));

        String created;
        synchronized (server.store) {
            created = server.store.teamByName("新建的团队").id;
            assertEquals(created, server.store.accountByMobile(MOBILE).currentTeamId);
        }
        assertEquals(created, Constant.EnterpriseId);
        assertEquals("新建的团队", ((TextView) feed.getView().findViewById(R.id.fg_team_name)).getText().toString());
        // Back to the workbench tab.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("workbench").isHidden());

        // The team name opens the switcher; picking 测试团队 makes it current again.
        main.findViewById(R.id.main_tab_team).performClick();
        feed.getView().findViewById(R.id.fg_team_name).performClick();
        await("teams listed", () -> {
            DialogFragment d = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("EnterpriseTeamDialogFragment");
            return d != null && d.getDialog() != null && withText(d.getDialog().getWindow().getDecorView(), "测试团队") != null;
        });
        DialogFragment switcher = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("EnterpriseTeamDialogFragment");
        row(withText(switcher.getDialog().getWindow().getDecorView(), "测试团队")).performClick();
        await("switched", () -> team.id.equals(Constant.EnterpriseId));
        await("title", () -> "测试团队".contentEquals(((TextView) feed.getView().findViewById(R.id.fg_team_name)).getText()));
        synchronized (server.store) {
            assertEquals(team.id, server.store.accountByMobile(MOBILE).currentTeamId);
        }
    }
}
