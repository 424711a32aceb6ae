package com.obvalia.cad.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.activity.main.CreateTeamActivity;

import org.junit.Test;

import backend.Store;

/** "Create team" on "mine": a member of a team founds another, which becomes the current team. */
public class CreateTeamTest extends MineTestBase {

    @Test
    public void createdTeamBecomesCurrent() throws Exception {
        EnterpriseEditionActivity mine = openMine();
        allowClick();
        mine.findViewById(R.id.ee_create).performClick();
        await("create screen", () -> org.robolectric.Shadows.shadowOf(mine).peekNextStartedActivity() != null);
        CreateTeamActivity create = next(mine, CreateTeamActivity.class);
        ((TextView) create.findViewById(R.id.ct_name)).setText("二号工地");
        create.findViewById(R.id.ct_sure).performClick();
        await("created", () -> "创建成功".equals(toastText()));
        assertTrue(create.isFinishing());
        synchronized (server.store) {
            Store.Team created = server.store.teamByName("二号工地");
            Store.Account a = server.store.accountByMobile(MOBILE);
            assertEquals(created.id, a.currentTeamId);
            assertTrue(created.memberOf(a.id).isFounder());
            assertEquals(created.id, Constant.EnterpriseId);
            assertEquals(created.memberOf(a.id).userId, Constant.EnterpriseUserId);
        }
    }
}
