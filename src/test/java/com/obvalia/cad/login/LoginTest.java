/*
 * Robolectric tests of signing in: registering and then logging in with a password, a wrong
 * password, and a WeChat login that binds a phone number once and later goes straight in. Screens
 * are built with Robolectric.buildActivity or taken by next from the activity that started them.
 * SMS codes are read straight from the backend store under its lock, so no real message is needed.
 * Each test checks what the login left behind in the LOGIN shared preferences, in Constant's
 * static fields and in the store.
 */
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
import com.obvalia.cad.mvp.ui.activity.login.WxBindActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Store;

public class LoginTest extends AppTestBase {

    /**
     * A cast to TextView also covers EditText fields, so one helper fills every input by id.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the screen's 获取验证码 and types the code that the backend sent to MOBILE. */
    private void smsCode(android.app.Activity a, int getCodeId, int codeId) {
        tap(a.findViewById(getCodeId));
        // Waits until the backend has recorded a code for MOBILE and then types that exact code,
        // read under the store lock.
        await("SMS code sent", () -> {
            synchronized (server.store) {
                return server.store.smsCodes.containsKey(MOBILE);
            }
        });
        synchronized (server.store) {
            type(a, codeId, server.store.smsCodes.get(MOBILE).code);
        }
    }

    @Test
    public void registerThenLogInReachesMainAndStoresTheLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.login_register));
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        // The register screen is built from the intent the log-in screen started, so it gets
        // whatever that intent carries.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        type(register, R.id.register_name, "张工");
        type(register, R.id.register_mobile, MOBILE);
        smsCode(register, R.id.register_get_code, R.id.register_code);
        type(register, R.id.register_pwd, "abc123");
        type(register, R.id.register_again_pwd, "abc123");
        tap(register.findViewById(R.id.register_sure));
        await("register screen closed", register::isFinishing);
        assertEquals("张工", server.store.accountByMobile(MOBILE).username);

        // Back on the log-in screen with the new number; the account now has a team.
        shadowOf(login).receiveResult(toRegister, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        // Delivering the register screen's result code and intent to the log-in screen must fill
        // its mobile field with the new number.
        assertEquals(MOBILE, ((TextView) login.findViewById(R.id.login_mobile)).getText().toString());
        Store.Team team = createTeamInStore(MOBILE, "一号工地");
        // The account's member user id in that team is the value the login must save as
        // EnterpriseUserId and build the IM id from.
        String userId = team.memberOf(server.store.accountByMobile(MOBILE).id).userId;
        type(login, R.id.login_pwd, "abc123");
        tap(login.findViewById(R.id.login_sure));
        await("MainActivity started", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());

        // The persisted token must map back to the account in the store, the team fields must
        // match the team and member, and the IM id is im_ followed by the member user id.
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
        // The same login is mirrored into Constant's static fields that the app reads.
        assertEquals(token, Constant.VALUE_LOGIN_STATE);
        assertEquals(MOBILE, Constant.loginBean.getMobile());
        assertEquals(team.id, Constant.EnterpriseId);
        assertEquals(userId, Constant.EnterpriseUserId);
        // The founder flag comes from a later request, so it is awaited rather than asserted at
        // once.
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
        // A refused login starts no activity, leaves the screen open and stores neither a login
        // bean nor a token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(Constant.loginBean);
        assertEquals("", application.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).getString("TOKEN", ""));
    }

    @Test
    public void weChatLogInBindsTheIdentityOnceThenGoesStraightIn() throws Exception {
        // The returned account id is used below to check that the WeChat identity is bound to this
        // account.
        String accountId = registerAccount(MOBILE, PWD);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.login_wx));
        // The first WeChat login has no binding yet, so the bind screen opens.
        await("bind screen started", () -> shadowOf(login).peekNextStartedActivity() != null);
        WxBindActivity bind = next(login, WxBindActivity.class);
        type(bind, R.id.wx_bind_mobile, MOBILE);
        smsCode(bind, R.id.wx_bind_get_code, R.id.wx_bind_code);
        tap(bind.findViewById(R.id.wx_bind_sure));
        await("MainActivity started", () -> shadowOf(bind).peekNextStartedActivity() != null);
        next(bind, MainActivity.class);
        // Binding closes both the log-in and the bind screens on the way to Main.
        assertTrue(login.isFinishing() && bind.isFinishing());
        assertEquals(MOBILE, Constant.loginBean.getMobile());
        synchronized (server.store) {
            // Exactly one WeChat identity is stored, and it points at the registered account.
            assertEquals(1, server.store.wechat.size());
            assertTrue(server.store.wechat.containsValue(accountId));
        }

        // Logged out, the same WeChat identity goes straight in.
        Constant.loginBean = null;
        // Clearing both static fields leaves the app with no session, so the next log-in screen
        // starts signed out.
        Constant.VALUE_LOGIN_STATE = "";
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(again.findViewById(R.id.login_wx));
        // With the identity already bound, Main starts from the log-in screen without a bind step.
        await("MainActivity started", () -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MainActivity.class);
        assertEquals(accountId, Constant.loginBean.getId());
    }
}
