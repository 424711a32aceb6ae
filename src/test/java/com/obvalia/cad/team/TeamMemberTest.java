package com.obvalia.cad.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.team.TeamMemberActivity;
import com.obvalia.cad.mvp.ui.fragment.team.TeamFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** J15: inviting a member by phone, then making them an admin from their row's popup. */
public class TeamMemberTest extends TeamTestBase {

    private static final String OTHER = "13900000002";

    @Test
    public void invitedMemberIsListedAndMadeAdmin() throws Exception {
        registerAccount(OTHER, PWD);
        synchronized (server.store) {
            server.store.accountByMobile(OTHER).username = "李四";
        }
        TeamFragment feed = openTeamTab();
        feed.getView().findViewById(R.id.fg_team_member).performClick();
        TeamMemberActivity members = next(main, TeamMemberActivity.class);
        View screen = members.getWindow().getDecorView();
        await("founder listed", () -> texts(screen).contains("共1人"));

        members.findViewById(R.id.tm_invite).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dr_name)).setText(OTHER);
        dialog.findViewById(R.id.dr_sure).performClick();
        await("invited", () -> "邀请成功".equals(toastText()));
        await("member listed", () -> texts(screen).contains("共2人") && withText(screen, "李四") != null);

        // The row's edit area opens the popup; its first action makes the member an admin.
        row(withText(screen, "李四")).findViewById(R.id.item_fc_ll).performClick();
        await("popup", () -> shadowOf(application).getLatestPopupWindow() != null
                && shadowOf(application).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(application).getLatestPopupWindow();
        TextView promote = popup.getContentView().findViewById(R.id.tvSuperAdmin);
        assertEquals("升级超级管理员", promote.getText().toString());
        promote.performClick();

        await("role shown", () -> {
            TextView name = withText(screen, "李四");
            return name != null && "超级管理员".contentEquals(
                    ((TextView) row(name).findViewById(R.id.item_fc_role)).getText());
        });
        synchronized (server.store) {
            Store.Member m = team.memberOf(server.store.accountByMobile(OTHER).id);
            assertEquals("admin", m.role);
        }
    }
}
