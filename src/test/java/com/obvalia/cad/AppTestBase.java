package com.obvalia.cad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.http.Url;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.ClickUtils;
import com.obvalia.cad.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Base of the app's Robolectric tests. Before each test the backend replacement runs in-process
 * ({@link #server}; state in server.store), Url.BASE_URL points at it, static state left by earlier
 * tests is reset (Constant's login fields, EventBus, ActivityStack, toast/click throttles), the app's
 * runtime permissions are granted and location reports a fix in Shanghai ({@link #LAT}/{@link #LNG}).
 * Helpers: {@link #await} (idle the main looper until a condition holds, 10 s), {@link #registerAccount}
 * (setup via the backend's endpoints), {@link #createTeamInStore} (that account founds a new current
 * team), {@link #loginThroughScreen} (LoginActivity → the resumed MainActivity), {@link #next} (build
 * the activity another one started) and {@link #toastText} (text of the latest ToastUtils toast).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final double LAT = 31.2304;
    public static final double LNG = 121.4737;

    protected BackendServer server;
    protected Application application;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        Url.BASE_URL = server.baseUrl();
        application = RuntimeEnvironment.getApplication();
        resetStatics();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS);
        ShadowLocationManager lm = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        lm.simulateLocation(fix);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Static state that a previous test may have left behind (the application itself is new). */
    private void resetStatics() throws Exception {
        Constant.loginBean = null;
        Constant.VALUE_LOGIN_STATE = "";
        Constant.EnterpriseId = "";
        Constant.EnterpriseUserId = "";
        Constant.EnterpriseName = "";
        Constant.EnterpriseGroupId = "";
        Constant.EnterpriseImId = "";
        Constant.EnterpriseImSig = "";
        Constant.isFounder = false;
        Constant.isAdmin = false;
        Constant.pushClose = false;
        MyApplication.groupList.clear();
        setStatic(EventBus.class, "defaultInstance", null);
        ((List<?>) field(ActivityStack.class, "activities").get(ActivityStack.getInstance())).clear();
        setStatic(ToastUtils.class, "sLastTime", 0L);
        setStatic(ToastUtils.class, "sLastString", null);
        setStatic(ClickUtils.class, "lastClickTime", 0L);
    }

    private static Field field(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        field(cls, name).set(null, value);
    }

    /** Runs the main looper (short sleeps between) until the condition holds; fails after 10 s. */
    protected void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what + " (last toast: " + toastText() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected void await(BooleanSupplier condition) {
        await("condition", condition);
    }

    /** Registers mobile/pwd (name "测试用户") via /NoLogin/sendSms + /NoLogin/register; returns the member id. */
    protected String registerAccount(String mobile, String pwd) throws Exception {
        post("/NoLogin/sendSms", "mobile", mobile, "type", "1");
        String code;
        synchronized (server.store) {
            code = server.store.smsCodes.get(mobile).code;
        }
        String answer = post("/NoLogin/register", "id", "", "mobile", mobile, "username", "测试用户",
                "pwd", pwd, "again_pwd", pwd, "code", code, "personalcode", "");
        synchronized (server.store) {
            assertNotNull("register failed: " + answer, server.store.accountByMobile(mobile));
            return server.store.accountByMobile(mobile).id;
        }
    }

    private String post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }

    /** Makes the account of mobile the founder of a new team, its current one (as foundCompany would). */
    protected Store.Team createTeamInStore(String mobile, String teamName) {
        synchronized (server.store) {
            Store.Account a = server.store.accountByMobile(mobile);
            Store.Team t = new Store.Team();
            t.id = server.store.newId("team");
            t.name = teamName;
            t.founderId = a.id;
            t.lat = String.valueOf(LAT);
            t.lng = String.valueOf(LNG);
            t.createdAt = server.store.now();
            server.store.teams.put(t.id, t);
            server.store.addMember(t, a, "founder");
            a.currentTeamId = t.id;
            return t;
        }
    }

    /** Logs in through LoginActivity with the password and returns the MainActivity it starts. */
    protected MainActivity loginThroughScreen(String mobile, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.login_pwd)).setText(pwd);
        login.findViewById(R.id.login_sure).performClick();
        await("MainActivity started", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** Builds (create, start, resume) the activity that from has just started; it must be of class cls. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Text of the latest toast shown by ToastUtils (its custom view), or null. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView tv = view == null ? null : view.findViewById(R.id.vt_title);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
