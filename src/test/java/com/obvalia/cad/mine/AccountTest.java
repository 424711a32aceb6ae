package com.obvalia.cad.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.finance.AccountCancelActivity;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonInfoActivity;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J2, J3: logging out and deleting the account both end on the log-in screen with the session gone. */
public class AccountTest extends MineTestBase {

    /** Confirms the TipDialogFragment that activity shows (a user takes longer than the tap throttle). */
    private void confirmTip(Activity activity) throws Exception {
        allowClick();
        dialog((FragmentActivity) activity, "TipDialogFragment").findViewById(R.id.dt_sure).performClick();
    }

    /** The session is cleared, every signed-in screen is closed, and the log-in screen stays (no stored login). */
    private void assertOnLogin(Intent toLogin) {
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertNull(Constant.loginBean);
        assertEquals("", Constant.EnterpriseId);
        assertTrue(main.isFinishing());
        assertTrue(application.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).getAll().isEmpty());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logOutEndsOnLogin() throws Exception {
        EnterpriseEditionActivity mine = openMine();
        allowClick();
        mine.findViewById(R.id.ee_logout).performClick();
        confirmTip(mine);
        await("log-in screen started", () -> shadowOf(mine).peekNextStartedActivity() != null);
        assertTrue(mine.isFinishing());
        assertOnLogin(shadowOf(mine).getNextStartedActivity());
        synchronized (server.store) {
            // Logging out keeps the account.
            assertEquals("测试用户", server.store.accountByMobile(MOBILE).username);
        }
    }

    @Test
    public void deleteAccountEndsOnLogin() throws Exception {
        EnterpriseEditionActivity mine = openMine();
        allowClick();
        mine.findViewById(R.id.ee_name).performClick();
        PersonInfoActivity info = next(mine, PersonInfoActivity.class);
        allowClick();
        info.findViewById(R.id.pi_cancel).performClick();
        AccountCancelActivity cancel = next(info, AccountCancelActivity.class);
        allowClick();
        cancel.findViewById(R.id.ac_del).performClick();
        confirmTip(cancel);
        await("注销完成", () -> "注销完成".equals(toastText()));
        synchronized (server.store) {
            assertNull(server.store.accountByMobile(MOBILE));
        }
        assertTrue(mine.isFinishing() && info.isFinishing() && cancel.isFinishing());
        assertOnLogin(shadowOf(application).getNextStartedActivity());
    }
}
