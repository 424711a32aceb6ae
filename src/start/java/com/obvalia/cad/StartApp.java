package com.obvalia.cad;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.obvalia.cad.http.Url;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * The start command (README): starts the backend replacement (port: -Dbackend.port, default 0 = any
 * free one) and the app under Robolectric, points Url.BASE_URL at it, launches the manifest's
 * launcher activity, prints the texts its screen shows and saves it as start-login.png in the build
 * directory (target/). With -Dstart.login=mobile:password it registers that account on the
 * replacement when needed, logs in through the log-in screen and prints and saves the main screen
 * too (start-main.png).
 * mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.login=13800000000:abc123]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    private BackendServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        server = BackendServer.start(Integer.parseInt(System.getProperty("backend.port", "0")));
        Url.BASE_URL = server.baseUrl();
        System.out.println("[start] backend replacement at " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The device's album (the camera saves its photos there); the manifest does not declare its stand-in.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Activity first = show(launch, "start-login.png");

        String login = System.getProperty("start.login", "");
        if (login.isEmpty()) {
            return;
        }
        String mobile = login.substring(0, login.indexOf(':'));
        String pwd = login.substring(login.indexOf(':') + 1);
        boolean known;
        synchronized (server.store) {
            known = server.store.accountByMobile(mobile) != null;
        }
        if (!known) {
            register(mobile, pwd);
        }
        ((TextView) first.findViewById(R.id.login_mobile)).setText(mobile);
        ((TextView) first.findViewById(R.id.login_pwd)).setText(pwd);
        first.findViewById(R.id.login_sure).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(first).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        Intent next = shadowOf(first).getNextStartedActivity();
        assertNotNull("the log-in did not go on", next);
        show(next, "start-main.png");
    }

    /** Starts the activity of the intent, prints its texts and saves its picture. */
    @SuppressWarnings("unchecked")
    private Activity show(Intent intent, String png) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(500);
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] " + cls.getSimpleName() + " shows:");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("build.dir", "target"), png);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] saved " + out.getAbsolutePath());
        return activity;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                System.out.println("  " + tv.getText());
            } else if (view instanceof EditText && tv.getHint() != null) {
                System.out.println("  [" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Runs the main looper for a while (the answers of the replacement arrive on it). */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Registers the account on the replacement (sendSms, the code from its store, register). */
    private void register(String mobile, String pwd) throws Exception {
        String code = AppTestBase.smsCode(server, mobile);
        System.out.println("[start] registering " + mobile + ": " + AppTestBase.post(server, "/NoLogin/register", "id", "", "mobile", mobile,
                "username", "用户" + mobile.substring(mobile.length() - 4), "pwd", pwd, "again_pwd", pwd, "code", code,
                "personalcode", ""));
    }
}
