package com.obvalia.cad.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.mvp.ui.activity.login.RegisterActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Store;

public class LoginTest extends AppTestBase {

    private static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void registerThenLogInReachesMainAndStoresTheLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.login_register));
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        type(register, R.id.register_name, "张工");
        type(register, R.id.register_mobile, MOBILE);
        tap(register.findViewById(R.id.register_get_code));
        await("SMS code sent", () -> {
            synchronized (server.store) {
                return server.store.smsCodes.containsKey(MOBILE);
            }
        });
        synchronized (server.store) {
            type(register, R.id.register_code, server.store.smsCodes.get(MOBILE).code);
        }
        type(register, R.id.register_pwd, "abc123");
        type(register, R.id.register_again_pwd, "abc123");
        tap(register.findViewById(R.id.register_sure));
        await("register screen closed", register::isFinishing);
        assertEquals("张工", server.store.accountByMobile(MOBILE).username);

        // Back on the log-in screen with the new number; the account now has a team.
        shadowOf(login).receiveResult(toRegister, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals(MOBILE, ((TextView) login.findViewById(R.id.login_mobile)).getText().toString());
        Store.Team team = createTeamInStore(MOBILE, "一号工地");
        String userId = team.memberOf(server.store.accountByMobile(MOBILE).id).userId;
        type(login, R.id.login_pwd, "abc123");
        tap(login.findViewById(R.id.login_sure));
        await("MainActivity started", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());

        SharedPreferences prefs = application.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        String token = prefs.getString("TOKEN", "");
        assertEquals(server.store.accountByMobile(MOBILE).id, server.store.tokens.get(token));
        assertEquals(team.id, prefs.getString("EnterpriseId", ""));
        assertEquals(userId, prefs.getString("EnterpriseUserId", ""));
        assertEquals("一号工地", prefs.getString("EnterpriseName", ""));
        assertEquals(team.group(), prefs.getString("EnterpriseGroupId", ""));
        assertEquals("im_" + userId, prefs.getString("EnterpriseImId", ""));
        assertFalse(prefs.getString("EnterpriseImSign", "").isEmpty());
        assertTrue(prefs.getString("loginBean", "").contains(MOBILE));
        assertEquals(token, Constant.VALUE_LOGIN_STATE);
        assertEquals(MOBILE, Constant.loginBean.getMobile());
        assertEquals(team.id, Constant.EnterpriseId);
        assertEquals(userId, Constant.EnterpriseUserId);
        await("founder flag from UserManage/userInfo", () -> Constant.isFounder);
        assertFalse(Constant.isAdmin);
        assertFalse(main.isFinishing());
    }

    @Test
    public void wrongPasswordStaysOnLogInWithTheServersMessage() throws Exception {
        registerAccount(MOBILE, "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_mobile, MOBILE);
        type(login, R.id.login_pwd, "wrong");
        tap(login.findViewById(R.id.login_sure));
        awaitToast("密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(Constant.loginBean);
        assertEquals("", application.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).getString("TOKEN", ""));
    }
}
