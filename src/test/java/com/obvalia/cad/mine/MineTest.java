/*
 * Robolectric tests of the mine page for a signed-in founder: nickname and avatar edits, a failed
 * upload, log-out and account deletion, team creation, VIP plans and payment, backend documents
 * and the customer service picture. Each test opens the page with openMine, drives screens by
 * tapping views and dialogs, and checks the result both on screen and in the in-process backend
 * store, read under its lock. assertOnLogin holds the checks shared by the two ways a session
 * ends. Some tests change shared state first, such as Url.BASE_URL or the screen qualifiers,
 * before the step that depends on it.
 */
package com.obvalia.cad.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.http.Url;
import com.obvalia.cad.mvp.ui.activity.finance.AccountCancelActivity;
import com.obvalia.cad.mvp.ui.activity.finance.EnterpriseEditionActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonInfoActivity;
import com.obvalia.cad.mvp.ui.activity.finance.PersonVipActivity;
import com.obvalia.cad.mvp.ui.activity.finance.ServiceShowActivity;
import com.obvalia.cad.mvp.ui.activity.login.LoginActivity;
import com.obvalia.cad.mvp.ui.activity.main.CreateTeamActivity;
import com.obvalia.cad.mvp.ui.activity.main.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;
import backend.UploadApi;

/** "Mine" (J2-J6, J14): the founder of 测试团队, logged in, on the "mine" page opened from MainActivity. */
public class MineTest extends AppTestBase {

    private String nameInStore() {
        synchronized (server.store) {
            // Read under the store lock, so await can poll it while the backend is writing.
            return server.store.accountByMobile(MOBILE).username;
        }
    }

    @Test
    public void nicknameChangeShowsOnMinePageCutToFourCharacters() throws Exception {
        EnterpriseEditionActivity page = openMine();
        TextView nick = page.findViewById(R.id.tvNickName);
        // The seeded account starts with this nickname.
        assertEquals("测试用户", nick.getText().toString());

        tap(page.findViewById(R.id.ee_name));
        PersonInfoActivity info = next(page, PersonInfoActivity.class);
        tap(info.findViewById(R.id.pi_ll_nick));
        // The nickname editor is a plain Dialog rather than a tagged fragment, so it is taken from
        // ShadowDialog's latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog takes at most four characters; that is what is saved.
        ((TextView) dialog.findViewById(R.id.dr_name)).setText("张三李四王五");
        tap(dialog.findViewById(R.id.dr_sure));
        // Six characters typed and four saved: the store must hold only the first four.
        await("saved", () -> "张三李四".equals(nameInStore()));
        await("profile shows it", () -> "张三李四".contentEquals(((TextView) info.findViewById(R.id.pi_nick)).getText()));

        // Back on "mine".
        info.finish();
        // Pausing and resuming the mine activity runs its resume path, which must then show the
        // new name.
        mine.pause().resume();
        assertEquals("张三李四", nick.getText().toString());
    }

    @Test
    public void photoPickedInTheGalleryBecomesTheAvatar() throws Exception {
        // The photo is put into the album before the page opens, and the returned file is compared
        // byte for byte with what is uploaded.
        File photo = photoInAlbum(200);
        EnterpriseEditionActivity page = openMine();
        tap(page.findViewById(R.id.ee_name));
        PersonInfoActivity info = next(page, PersonInfoActivity.class);
        tap(info.findViewById(R.id.pi_ll_avatar));
        tap(dialog(info, "AvatarDialogFragment").findViewById(R.id.da_album));
        pickInGallery(info);

        await("avatar saved and shown", () -> {
            synchronized (server.store) {
                String avatar = server.store.accountByMobile(MOBILE).avatar;
                // The avatar must be non-empty in the store and equal to the login bean's avatar,
                // which shows that both the backend and the app have taken it.
                return !avatar.isEmpty() && avatar.equals(Constant.loginBean.getAvatar());
            }
        });
        synchronized (server.store) {
            // The avatar is the picked photo, uploaded as it is.
            String avatar = server.store.accountByMobile(MOBILE).avatar;
            // The uploaded bytes are looked up by the local path UploadApi derives from the avatar
            // value, and they must equal the photo's bytes.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), server.store.files.get(UploadApi.localPath(avatar)).bytes);
            assertEquals(avatar, Constant.loginBean.getAvatar());
        }
    }

    @Test
    public void avatarUploadThatFailsLeavesTheProfileUsable() throws Exception {
        photoInAlbum(200);
        EnterpriseEditionActivity page = openMine();
        tap(page.findViewById(R.id.ee_name));
        PersonInfoActivity info = next(page, PersonInfoActivity.class);
        tap(info.findViewById(R.id.pi_ll_avatar));
        tap(dialog(info, "AvatarDialogFragment").findViewById(R.id.da_album));
        // The network fails: nothing listens where the upload goes.
        try (ServerSocket closed = new ServerSocket(0)) {
            // Port 0 takes a free port, and the socket closes when the try ends, so connections to
            // that port are refused when the upload tries it.
            Url.BASE_URL = "http://localhost:" + closed.getLocalPort() + "/api.php";
        }
        pickInGallery(info);

        // The failure must show as a toast and the loading indicator must hide, so the profile is
        // not left blocked.
        awaitToast("上传到云存储失败");
        await("loading hidden", () -> !loadingShows());
    }

    /** The session is cleared, every signed-in screen is closed, and the log-in screen stays (no stored login). */
    private void assertOnLogin(Intent toLogin) {
        // Both ending paths start LoginActivity; empty LOGIN preferences mean no stored login, so
        // a rebuilt log-in screen must stay instead of moving on.
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertNull(Constant.loginBean);
        assertEquals("", Constant.EnterpriseId);
        assertTrue(main.isFinishing());
        assertTrue(application.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).getAll().isEmpty());
        // Built from the same intent, the log-in screen must neither finish nor start another
        // activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logOutEndsOnLogin() throws Exception {
        EnterpriseEditionActivity page = openMine();
        tap(page.findViewById(R.id.ee_logout));
        tap(dialog(page, "TipDialogFragment").findViewById(R.id.dt_sure));
        // Confirming the tip dialog starts the log-in screen asynchronously, so the started
        // activity is awaited.
        await("log-in screen started", () -> shadowOf(page).peekNextStartedActivity() != null);
        assertTrue(page.isFinishing());
        assertOnLogin(shadowOf(page).getNextStartedActivity());
        // Logging out keeps the account.
        assertEquals("测试用户", nameInStore());
    }

    @Test
    public void deleteAccountEndsOnLogin() throws Exception {
        EnterpriseEditionActivity page = openMine();
        tap(page.findViewById(R.id.ee_name));
        PersonInfoActivity info = next(page, PersonInfoActivity.class);
        tap(withText(info.findViewById(android.R.id.content), "注销账号"));
        AccountCancelActivity cancel = next(info, AccountCancelActivity.class);
        tap(cancel.findViewById(R.id.ac_del));
        tap(dialog(cancel, "TipDialogFragment").findViewById(R.id.dt_sure));
        awaitToast("注销完成");
        synchronized (server.store) {
            // Deleting removes the account from the store entirely, unlike logging out.
            assertNull(server.store.accountByMobile(MOBILE));
        }
        assertTrue(page.isFinishing() && info.isFinishing() && cancel.isFinishing());
        // Here the log-in screen is started from the application context, so its intent is taken
        // from the application's shadow.
        assertOnLogin(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void minePageListsTheFinanceMembers() throws Exception {
        founderWithTeam();
        // The founder plus this one member makes two in the grid.
        financeMember("13900000009", "王五");
        EnterpriseEditionActivity page = openMine();
        // The count is awaited because the members load from the backend after the page opens.
        await("members", () -> "共2人".contentEquals(((TextView) page.findViewById(R.id.ee_num)).getText()));
        RecyclerView grid = page.findViewById(R.id.ee_recycler);
        assertNotNull(row(grid, "测试用户"));
        assertNotNull(row(grid, "王五"));
    }

    @Test
    public void createdTeamBecomesCurrent() throws Exception {
        EnterpriseEditionActivity page = openMine();
        tap(page.findViewById(R.id.ee_create));
        await("create screen", () -> shadowOf(page).peekNextStartedActivity() != null);
        CreateTeamActivity create = next(page, CreateTeamActivity.class);
        ((TextView) create.findViewById(R.id.ct_name)).setText("二号工地");
        tap(create.findViewById(R.id.ct_sure));
        awaitToast("创建成功");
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

    @Test
    public void plansAreListedAndPaymentEndsUnpaid() throws Exception {
        EnterpriseEditionActivity page = openMine();
        List<Store.VipPlan> plans;
        synchronized (server.store) {
            // The plans are copied under the lock, so they can be compared later without holding
            // it.
            plans = new ArrayList<>(server.store.plans);
        }
        Store.VipPlan first = plans.get(0);
        // No VIP yet: the buy button shows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ee_buy).getVisibility());
        // A taller screen: the plan pager only gets what the long page leaves over.
        RuntimeEnvironment.setQualifiers("+h1000dp");
        tap(page.findViewById(R.id.ee_buy));
        PersonVipActivity vip = next(page, PersonVipActivity.class);

        // The coupon offer comes first; take it (100 off).
        tap(dialog(vip, "PreferentialDialogFragment").findViewById(R.id.dp_sure));
        TextView money = vip.findViewById(R.id.pv_money);
        // With the coupon taken, the price is the first plan's price minus 100: a plan at 398
        // would show ¥298.
        await("price", () -> ("¥" + (first.price - 100)).contentEquals(money.getText()));
        View pager = vip.findViewById(R.id.pv_pager);
        await("plans listed", () -> {
            List<String> shown = texts(pager);
            // Every plan title must appear somewhere in the pager's texts.
            return plans.stream().allMatch(p -> shown.contains(p.title));
        });
        RecyclerView rights = vip.findViewById(R.id.pv_recycler);
        // The rights list shows the first plan's comma-separated right field, one item per entry
        // and in that order.
        assertEquals(Arrays.asList(first.right.split(",")), texts(rights));

        // From "mine" the WeChat option is preselected; there is no WeChat client, so nothing is paid.
        tap(vip.findViewById(R.id.pv_pay));
        awaitToast("您还未安装微信客户端");
        assertFalse(vip.isFinishing());
        synchronized (server.store) {
            // Paying creates one unpaid order for the first plan at the discounted amount with the
            // coupon flag set, and the team gains no active VIP.
            assertEquals(1, server.store.orders.size());
            Store.Order order = server.store.orders.get(0);
            assertEquals(first.id, order.planId);
            assertEquals(first.price - 100, order.amount);
            assertTrue(order.useCoupon);
            assertFalse(order.paid);
            assertFalse(team.vipActive(server.store.now()));
        }
    }

    @Test
    public void documentTitleOpensTheBackendsText() throws Exception {
        synchronized (server.store) {
            // The document is changed in the store before the page opens, so the title and the
            // HTML shown must come from the backend.
            server.store.documents.get("aboutus").title = "关于本应用";
            server.store.documents.get("aboutus").content = "<p>第二版：新增材料审核。</p>";
        }
        EnterpriseEditionActivity page = openMine();
        TextView about = page.findViewById(R.id.tvItem1);
        // The item label is awaited because the documents load after the page opens.
        await("documents loaded", () -> "关于本应用".contentEquals(about.getText()));
        tap(about);
        WebActivity web = next(page, WebActivity.class);
        assertEquals("关于本应用", ((TextView) web.findViewById(R.id.web_title)).getText().toString());
        // The WebView gets the content through loadDataWithBaseURL, and its shadow records the
        // last data it was given.
        assertEquals("<p>第二版：新增材料审核。</p>",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void customerServicePictureIsSavedToTheAlbum() throws Exception {
        EnterpriseEditionActivity page = openMine();
        // The entry works once the documents have come.
        View service = page.findViewById(R.id.tvItem3);
        await("documents loaded", service::hasOnClickListeners);
        tap(service);
        tap(next(page, ServiceShowActivity.class).findViewById(R.id.linearDownload));
        // The save toast is read at once, without waiting.
        assertEquals("保存成功", toastText());
        try (Cursor album = application.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Exactly one image row is added to the media store, and the file at its DATA path is
            // not empty.
            assertEquals(1, album.getCount());
            album.moveToFirst();
            assertTrue(new File(album.getString(0)).length() > 0);
        }
    }
}
