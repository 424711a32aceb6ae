package com.obvalia.cad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.common.MyApplication;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.custom.dialog.MMLoading;
import com.obvalia.cad.http.Url;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.activity.main.MapActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproverActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchRuleMemberSetActivity;
import com.obvalia.cad.utils.ActivityStack;
import com.obvalia.cad.utils.ClickUtils;
import com.obvalia.cad.utils.PictureUtils;
import com.obvalia.cad.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.FinanceApi;
import backend.Store;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Base of the app's Robolectric tests. Before each test the backend replacement runs in-process
 * ({@link #server}), Url.BASE_URL points at it, static state left by earlier tests is reset, the album
 * stand-in is registered, permissions are granted and location reports a fix at {@link #LAT}/{@link #LNG}.
 * Setup goes through the store or the backend's endpoints; the jobs go through the app's screens from
 * the log-in ({@link #login}, {@link #tab}, {@link #openMine}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final double LAT = 31.2304;
    public static final double LNG = 121.4737;
    protected static final String MOBILE = "13800000001";
    protected static final String PWD = "abc12345";

    protected BackendServer server;
    protected Application application;
    /** MOBILE's team ({@link #founderWithTeam}), the MainActivity the log-in reached, "mine" ({@link #openMine}). */
    protected Store.Team team;
    protected MainActivity main;
    protected ActivityController<EnterpriseEditionActivity> mine;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        Url.BASE_URL = server.baseUrl();
        application = RuntimeEnvironment.getApplication();
        resetStatics();
        // The device's album; the manifest does not declare its stand-in.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS);
        ShadowLocationManager lm = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        lm.simulateLocation(fix(LAT, LNG));
    }

    @After
    public void stopBackend() {
        // The screens left open lose their windows: an answer that arrives after the test can then no longer lay
        // them out while Robolectric sets up the next test, when there is no application yet.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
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
        // ButterKnife's click debounce is static; a click at the end of an earlier test may have left it off.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        allowClick();
    }

    private static Field field(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        field(cls, name).set(null, value);
    }

    /** A GPS fix at lat/lng, as the location service reports it. */
    protected static Location fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** Runs the main looper (short sleeps between) until the condition holds; fails after 20 s. */
    protected void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what + " (toasts: " + toasts() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until a toast with exactly text has been shown (a later toast may have replaced it). */
    protected void awaitToast(String text) {
        await("toast " + text, () -> toasts().contains(text));
    }

    /** Texts of the toasts shown so far (ToastUtils' custom view; of a plain toast, only the latest's). */
    protected List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(application).getShownToasts()) {
            TextView tv = toast.getView() == null ? null : toast.getView().findViewById(R.id.vt_title);
            out.add(tv != null ? tv.getText().toString() : toast == ShadowToast.getLatestToast() ? ShadowToast.getTextOfLatestToast() : "");
        }
        return out;
    }

    /** Text of the latest toast, or null. */
    protected String toastText() {
        List<String> all = toasts();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Registers mobile/pwd (name "测试用户") via /NoLogin/sendSms + /NoLogin/register; returns the member id. */
    protected String registerAccount(String mobile, String pwd) throws Exception {
        String code = smsCode(server, mobile);
        String answer = post(server, "/NoLogin/register", "id", "", "mobile", mobile, "username", "测试用户",
                "pwd", pwd, "again_pwd", pwd, "code", code, "personalcode", "");
        synchronized (server.store) {
            assertNotNull("register failed: " + answer, server.store.accountByMobile(mobile));
            return server.store.accountByMobile(mobile).id;
        }
    }

    /** Has server send an SMS code to mobile (/NoLogin/sendSms, type 1) and reads the code from its store. */
    static String smsCode(BackendServer server, String mobile) throws Exception {
        post(server, "/NoLogin/sendSms", "mobile", mobile, "type", "1");
        synchronized (server.store) {
            return server.store.smsCodes.get(mobile).code;
        }
    }

    /** Posts the form (names and values in turn) to path on server; the answer's body. */
    static String post(BackendServer server, String path, String... kv) throws Exception {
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

    /** Registers MOBILE as the founder of 测试团队 (setup only). */
    protected void founderWithTeam() throws Exception {
        registerAccount(MOBILE, PWD);
        team = createTeamInStore(MOBILE, "测试团队");
    }

    /** Taps add on form, picks 测试用户 in the approver picker it starts and hands the pick back to form. */
    protected void chooseApprover(Activity form, View add) {
        tap(add);
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        ApproverActivity picker = Robolectric.buildActivity(ApproverActivity.class, pickIntent).setup().get();
        View members = picker.findViewById(R.id.approver_index);
        await("members listed", () -> row(members, "测试用户") != null);
        tap(row(members, "测试用户"));
        tap(((TitleBar) picker.findViewById(R.id.approver_title)).getTvRight());
        shadowOf(form).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps pick on form, ticks the one member listed in the member picker it starts and hands the pick back to form; the picker. */
    protected PunchRuleMemberSetActivity chooseMember(Activity form, View pick) {
        tap(pick);
        Intent request = shadowOf(form).peekNextStartedActivity();
        PunchRuleMemberSetActivity picker = next(form, PunchRuleMemberSetActivity.class);
        RecyclerView members = picker.findViewById(R.id.prm_recycler);
        await("members listed", () -> members.getChildCount() == 1);
        tap(members.getChildAt(0));
        tap(((TitleBar) picker.findViewById(R.id.prm_title)).getTvRight());
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /** In the map that form has just started: once located, types address and radius, confirms and hands the place back to form; the map. */
    protected MapActivity choosePlace(Activity form, String address, String radius) {
        Intent request = shadowOf(form).peekNextStartedActivity();
        MapActivity map = next(form, MapActivity.class);
        TextView fix = map.findViewById(R.id.map_fix);
        await("located", () -> fix.getText().toString().startsWith("当前位置"));
        ((TextView) map.findViewById(R.id.map_address)).setText(address);
        ((TextView) map.findViewById(R.id.map_radius)).setText(radius);
        tap(((TitleBar) map.findViewById(R.id.map_toolbar)).getTvRight());
        shadowOf(form).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return map;
    }

    /** Makes the team paid for a day (only a test may: by writing the store). */
    protected void payTeam() {
        synchronized (server.store) {
            team.vipExpiry = System.currentTimeMillis() + 86_400_000L;
        }
    }

    /** Whether a loading dialog shows. */
    protected static boolean loadingShows() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MMLoading && d.isShowing());
    }

    /** The share-or-buy offer a founder gets at a paid feature of an unpaid team, once it shows. */
    protected Dialog purchaseOffer() {
        await("purchase offered", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.purchase_vip) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A project of the team, made by the founder, in store.projects or store.financeProjects (setup only). */
    protected Store.Project projectInStore(Map<String, Store.Project> into, String title) {
        synchronized (server.store) {
            Store.Project p = new Store.Project();
            p.id = server.store.newId("project");
            p.teamId = team.id;
            p.title = title;
            p.creatorUserId = member(MOBILE).userId;
            p.createdAt = server.store.now();
            into.put(p.id, p);
            return p;
        }
    }

    /** A new account (mobile, name), a member of the team and of its finance book (setup only). */
    protected Store.Member financeMember(String mobile, String name) {
        synchronized (server.store) {
            Store.Account a = new Store.Account();
            a.id = server.store.newId("member");
            a.mobile = mobile;
            a.username = name;
            server.store.accounts.put(a.id, a);
            Store.Member m = server.store.addMember(team, a, "member");
            server.store.finance.computeIfAbsent(team.id, k -> new FinanceApi.Book()).rules.put(m.userId, "1");
            return m;
        }
    }

    /** The team membership of the account of mobile. */
    protected Store.Member member(String mobile) {
        synchronized (server.store) {
            return team.memberOf(server.store.accountByMobile(mobile).id);
        }
    }

    /** Logs in through LoginActivity with the password and returns the MainActivity it starts. */
    protected MainActivity loginThroughScreen(String mobile, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.login_pwd)).setText(pwd);
        tap(login.findViewById(R.id.login_sure));
        await("MainActivity started", () -> shadowOf(login).peekNextStartedActivity() != null);
        return main = next(login, MainActivity.class);
    }

    /** Logs the founder in (founderWithTeam first, if not yet) and waits until MainActivity knows the role. */
    protected MainActivity login() throws Exception {
        if (team == null) {
            founderWithTeam();
        }
        loginThroughScreen(MOBILE, PWD);
        await("role known", () -> Constant.isFounder);
        return main;
    }

    /** Taps MainActivity's tab and returns the page it shows (tag "workbench", "team", "record"). */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T tab(int tabId, String tag) {
        tap(main.findViewById(tabId));
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Logs the founder in and opens "mine" from MainActivity. */
    protected EnterpriseEditionActivity openMine() throws Exception {
        login();
        tap(main.findViewById(R.id.main_tab_mine));
        mine = Robolectric.buildActivity(EnterpriseEditionActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return mine.get();
    }

    /** Builds (create, start, resume) the activity that from has just started; it must be of class cls. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // A device starts only the activities that the manifest declares.
        assertNotNull("not in the manifest: " + cls.getName(), application.getPackageManager().resolveActivity(intent, 0));
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the next tap through ClickUtils' 500 ms and the picture selector's 600 ms throttle (a user taps slower than a test). */
    protected static void allowClick() {
        try {
            setStatic(ClickUtils.class, "lastClickTime", 0L);
            setStatic(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 1000);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps v as a user would (past the throttle) and runs what the tap posted. */
    protected static void tap(View v) {
        allowClick();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root view of the dialog fragment shown under tag, once it is showing. */
    protected View dialog(FragmentActivity activity, String tag) {
        await(tag + " shown", () -> {
            DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The picker sheet on screen: turns its wheels to the titles (none = keep) and confirms. */
    protected void pick(String... titles) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no picker", dialog);
        View root = dialog.getWindow().getDecorView();
        List<WheelView> wheels = collect(root, WheelView.class, new ArrayList<>());
        for (int i = 0; i < titles.length; i++) {
            int index = indexOf(wheels.get(i), titles[i]);
            if (index < 0) {
                throw new AssertionError("picker has no " + titles[i]);
            }
            turn(wheels.get(i), index);
        }
        View finish = root.findViewById(R.id.tv_finish);
        tap(finish != null ? finish : withText(root, "确定"));
    }

    private static int indexOf(WheelView wheel, String title) {
        for (int k = 0; wheel.getAdapter() != null && k < wheel.getAdapter().getItemsCount(); k++) {
            if (title.equals(String.valueOf(wheel.getAdapter().getItem(k)))) {
                return k;
            }
        }
        return -1;
    }

    /** Turns the wheel to index as a finger would (the wheel reports it to its listener). */
    protected static void turn(WheelView wheel, int index) {
        wheel.setCurrentItem(index);
        try {
            OnItemSelectedListener listener = (OnItemSelectedListener) field(WheelView.class, "onItemSelectedListener").get(wheel);
            if (listener != null) {
                listener.onItemSelected(index);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the dialog shown last is a picker offering title. */
    protected static boolean pickerShows(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        for (WheelView wheel : collect(dialog.getWindow().getDecorView(), WheelView.class, new ArrayList<>())) {
            if (indexOf(wheel, title) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The views of class cls under v (v included), added to into. */
    protected static <T> List<T> collect(View v, Class<T> cls, List<T> into) {
        if (cls.isInstance(v)) {
            into.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), cls, into);
            }
        }
        return into;
    }

    /** Texts of every visible TextView under root. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : collect(root, TextView.class, new ArrayList<>())) {
            if (t.isShown()) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The visible TextView under root showing exactly text, or null. */
    protected static TextView withText(View root, String text) {
        for (TextView t : collect(root, TextView.class, new ArrayList<>())) {
            if (t.isShown() && text.contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }

    /** The row (child of the innermost list under root) with a visible text containing text, or null. */
    protected static View row(View root, String text) {
        View found = null;
        for (RecyclerView list : collect(root, RecyclerView.class, new ArrayList<>())) {
            for (int i = list.getChildCount() - 1; i >= 0; i--) {
                for (String t : texts(list.getChildAt(i))) {
                    found = t.contains(text) ? list.getChildAt(i) : found;
                }
            }
        }
        return found;
    }

    /** A photo (JPEG of side × side noise pixels) in the device's album, as a camera app leaves one (setup only); its file. */
    protected File photoInAlbum(int side) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.nanoTime() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = application.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        int[] pixels = new int[side * side];
        Random random = new Random(side);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        try (OutputStream out = application.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return new File(PictureUtils.getRealFilePath(application, uri));
    }

    /** In the gallery that from opened: ticks the newest photo of the album and taps 完成, as a user picks one. */
    protected void pickInGallery(Activity from) {
        await("gallery opened", () -> shadowOf(from).peekNextStartedActivity() != null);
        PictureSelectorSupporterActivity gallery = next(from, PictureSelectorSupporterActivity.class);
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        await("album listed", () -> grid.getChildCount() > 0);
        tap(grid.getChildAt(0).findViewById(com.luck.picture.lib.R.id.btnCheck));
        tap(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        // The gallery's pages end: it lists each photo of the album once.
        try (Cursor album = application.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(album.getCount(), grid.getAdapter().getItemCount());
        }
    }
}
