/*
 * Drives the workbench's 材料, 视频监控 and 公告 tiles end to end under Robolectric, against the backend
 * held in server. Each test shapes server.store first: it seeds stock moves with stockMoveInStore
 * or pays the team. It then logs in, taps a tile on main, follows each started screen with next,
 * and checks both the views and the store. The tests touch the store's contents inside
 * synchronized blocks on the store. The project field, filled in setUp, ties every seeded stock
 * move to 一号工地.
 */
package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.workbench.AnnounceActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.AnnouncePublishActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.GoodsPutActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.MaterialActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.StockActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.monitor.DeviceAddActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.monitor.FunctionSetActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.monitor.MonitorActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchRuleMemberSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import backend.MaterialApi;
import backend.Store;
import backend.TilesApi;

/** The stock list and its review (J27), the video devices and their popups (J29) and notices, reached from the workbench's tiles: the founder of 测试团队 with project 一号工地. */
public class TileScreensTest extends AppTestBase {

    /**
     * Set once per test in setUp. stockMoveInStore copies its id into every request, so the stock
     * and review screens list those requests under 一号工地.
     */
    private Store.Project project;

    @Before
    public void setUpTeam() throws Exception {
        // The team has to exist before the project is added for it, so these two steps stay in
        // this order.
        founderWithTeam();
        project = projectInStore(server.store.projects, "一号工地");
    }

    /** Robolectric's main thread serves later tests too: a test that made it fail on uncaught exceptions undoes that. */
    @After
    public void restoreUncaughtHandler() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** A stock-in (out false) or stock-out request of the project in that state ("0" pending, "1" passed). */
    private MaterialApi.StockMove stockMoveInStore(String no, boolean out, String pname, String category, double nums, String unit, String state) {
        // Takes the store's lock, the same one the assertions take, while a request is put in.
        synchronized (server.store) {
            MaterialApi.StockMove s = new MaterialApi.StockMove();
            s.no = no;
            s.teamId = team.id;
            s.out = out;
            s.pname = pname;
            s.category = category;
            s.nums = nums;
            s.unit = unit;
            s.projectId = project.id;
            s.applicantUserId = member(MOBILE).userId;
            s.state = state;
            // Uses the store's own clock, not the device's, so the timestamp follows the backend's
            // time.
            s.createdAt = server.store.now();
            // Keyed by number, so seeding the same number twice replaces the earlier request.
            server.store.stockMoves.put(no, s);
            return s;
        }
    }

    @Test
    public void stockFollowsThePassedRequestsAndFiltersByCategory() throws Exception {
        // Worked stock for 螺纹钢: the passed stock-in of 12 minus the passed stock-out of 5 gives
        // 7吨. The pending RK0002 of 3 is left out, so the total is not 10. 水泥 is in another
        // category, with 20袋.
        stockMoveInStore("RK0001", false, "螺纹钢", "钢材", 12, "吨", "1");
        stockMoveInStore("CK0001", true, "螺纹钢", "钢材", 5, "吨", "1");
        stockMoveInStore("RK0002", false, "螺纹钢", "钢材", 3, "吨", "0");
        stockMoveInStore("RK0003", false, "水泥", "建材", 20, "袋", "1");
        // The team is paid before login, so the tile opens the material screen instead of the
        // purchase offer that an unpaid team gets.
        payTeam();
        login();
        tap(main.findViewById(R.id.fg_workbench_material));
        // The tile starts its screen only after an asynchronous step, so next would find nothing
        // without this wait.
        await("material opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        MaterialActivity material = next(main, MaterialActivity.class);
        // The title bar's right text leads from the requests to the stock list.
        tap(((TitleBar) material.findViewById(R.id.material_title)).getTvRight());
        StockActivity stock = next(material, StockActivity.class);
        View list = stock.findViewById(R.id.stock_recycler);
        // The row text joins the amount and the project with an ideographic space, as the list
        // shows it.
        await("stock listed", () -> row(list, "库存 7吨　一号工地") != null && row(list, "库存 20袋") != null);

        // Opens the filter panel, then its category choice, picks 钢材 and confirms with stock_sure.
        tap(stock.findViewById(R.id.stock_ll_type));
        tap(stock.findViewById(R.id.stock_ll_type2));
        pick("钢材");
        tap(stock.findViewById(R.id.stock_sure));
        // The 水泥 row vanishing shows the filter was applied. Its absence is awaited because the
        // list reloads asynchronously.
        await("only 钢材", () -> row(list, "库存 20袋") == null);
        // A row's first text is the material's name.
        assertEquals("螺纹钢", texts(row(list, "库存 7吨")).get(0));
        assertEquals("钢材", texts(stock.findViewById(R.id.stock_type)).get(0));
    }

    /** The list of the review pager's page at position (0 待审核, 1 已拒绝, 2 已通过), once the pager holds it. */
    private View page(MaterialActivity material, int position) {
        // The review screen hosts a fragment whose ViewPager creates one fragment per tab.
        Fragment pager = material.getSupportFragmentManager().findFragmentById(R.id.material_container);
        // FragmentPagerAdapter tags the fragments it adds as "android:switcher:" plus the pager's
        // view id plus the position, so a page is found by rebuilding that tag.
        String tag = "android:switcher:" + R.id.fg_gc_pager + ":" + position;
        // Pages are created lazily as the pager reaches them, so a page not yet shown has no
        // fragment at first.
        await("page " + position, () -> pager.getChildFragmentManager().findFragmentByTag(tag) != null);
        return pager.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Opens the pending request's detail and taps 通过 (goods_agree) or 拒绝 (goods_reject). */
    private void review(MaterialActivity material, String row, int button, String answer) {
        // Every review starts from the 待审核 page, since only pending requests offer the buttons.
        View pending = page(material, 0);
        await("pending listed", () -> row(pending, row) != null);
        tap(row(pending, row));
        GoodsPutActivity detail = next(material, GoodsPutActivity.class);
        // goods_ll becomes visible only once the detail has loaded a request that can still be
        // reviewed.
        await("review offered", () -> detail.findViewById(R.id.goods_ll).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(button));
        awaitToast(answer);
        assertTrue(detail.isFinishing());
        // The row leaves the pending list only after the list reloads, hence the wait rather than
        // a direct check.
        await("gone from pending", () -> row(pending, row) == null);
    }

    @Test
    public void pendingStockInsArePassedAndRejectedAndMoveToTheirTabs() throws Exception {
        // An uncaught exception of the main thread (Robolectric only prints it) fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught on the main thread", e);
        });
        // An empty category is enough here: only the review flow matters, not the stock filter.
        MaterialApi.StockMove passed = stockMoveInStore("RK0001", false, "螺纹钢", "", 12, "吨", "0");
        MaterialApi.StockMove rejected = stockMoveInStore("RK0002", false, "水泥", "", 12, "吨", "0");
        payTeam();
        login();
        tap(main.findViewById(R.id.fg_workbench_material));
        await("material opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        MaterialActivity material = next(main, MaterialActivity.class);
        // RK0001 is passed before RK0002 is rejected, each from a fresh detail screen, because
        // review always reopens the pending page.
        review(material, "入库单 RK0001", R.id.goods_agree, "审核通过");
        review(material, "入库单 RK0002", R.id.goods_reject, "已拒绝");
        synchronized (server.store) {
            // State "1" is passed and "2" is rejected, as the backend stored them after the two
            // taps.
            assertEquals("1", passed.state);
            assertEquals("2", rejected.state);
        }
        // Tabs are switched by tapping the indicator's label. page then waits for that position's
        // fragment to exist.
        tap(withText(material.findViewById(R.id.fg_gc_indicator), "已拒绝"));
        await("listed as rejected", () -> row(page(material, 1), "入库单 RK0002") != null);
        tap(withText(material.findViewById(R.id.fg_gc_indicator), "已通过"));
        await("listed as passed", () -> row(page(material, 2), "入库单 RK0001") != null);
    }

    /** Opens the monitor's drawer of devices; its slide is driven by drawing, which Robolectric does not do, so it is ended at once. */
    private static void openDrawer(MonitorActivity monitor) {
        // The tap runs the screen's own handler. The second call opens the drawer without
        // animation, so its list is laid out at once.
        tap(monitor.findViewById(R.id.iv_draw_left));
        ((DrawerLayout) monitor.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
    }

    /** Back on the screen of controller once the one it started has closed. */
    private static void back(ActivityController<?> controller) {
        // Taking the activity through pause, stop, restart, start and resume runs the code the
        // monitor runs on coming back. Only after this does the drawer show the changed devices.
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void deviceAddedIsListedRenamedAndDeleted() throws Exception {
        // The video and notice tiles are used without payTeam.
        login();
        tap(main.findViewById(R.id.fg_workbench_video));
        // The monitor is built through a controller from the intent main started, unlike the
        // screens opened with next, because back needs the controller to drive its lifecycle.
        ActivityController<MonitorActivity> controller =
                Robolectric.buildActivity(MonitorActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MonitorActivity monitor = controller.get();
        tap(((TitleBar) monitor.findViewById(R.id.player_title_right)).getTvRight());
        DeviceAddActivity add = next(monitor, DeviceAddActivity.class);
        ((TextView) add.findViewById(R.id.da_sno)).setText("D87654321");
        ((TextView) add.findViewById(R.id.da_code)).setText("ABCDEF");
        ((TextView) add.findViewById(R.id.da_area)).setText("大门口");
        // The project is chosen through the picker dialog, not by typing.
        tap(add.findViewById(R.id.da_project));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");
        tap(add.findViewById(R.id.da_sure));
        awaitToast("添加成功");
        await("add closed", add::isFinishing);

        // The add screen has finished, so the monitor is brought back to reload its devices.
        back(controller);
        openDrawer(monitor);
        View drawer = monitor.findViewById(R.id.device_recycler);
        await("device listed", () -> row(drawer, "D87654321") != null);
        // The player's caption is the area, two spaces, then the serial, which shows the new
        // device is the one selected for playing.
        assertEquals("大门口  D87654321", ((TextView) monitor.findViewById(R.id.tvPlayinfo)).getText().toString());
        TextView level = monitor.findViewById(R.id.tvPlaySpeed);
        // Tapping the quality label shows a popup. Choosing 高清 both sets the label and dismisses
        // the popup.
        tap(level);
        PopupWindow popup = shadowOf(application).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.btnHigh));
        assertEquals("高清", level.getText().toString());
        assertFalse(popup.isShowing());
        tap(monitor.findViewById(R.id.ibFunction));
        FunctionSetActivity settings = next(monitor, FunctionSetActivity.class);
        TextView project = settings.findViewById(R.id.fs_project);
        // The settings screen fills in after loading the device, and the project title is the last
        // sign of that.
        await("detail shown", () -> "一号工地".contentEquals(project.getText()));
        ((TextView) settings.findViewById(R.id.fs_name)).setText("东门摄像头");
        tap(settings.findViewById(R.id.fs_save));
        awaitToast("修改成功！");
        synchronized (server.store) {
            // The store holds just the one device added above, so the first value is it.
            TilesApi.VideoDevice d = server.store.videoDevices.values().iterator().next();
            assertEquals("东门摄像头", d.name);
            // The project shown in settings must match the store's project for the device's
            // projectId.
            assertEquals(project.getText().toString(), server.store.projects.get(d.projectId).title);
        }

        tap(settings.findViewById(R.id.fs_del));
        // Deletion goes through the TipDialogFragment confirmation.
        tap(dialog(settings, "TipDialogFragment").findViewById(R.id.dt_sure));
        awaitToast("删除成功！");
        await("settings closed", settings::isFinishing);
        back(controller);
        openDrawer(monitor);
        await("device gone", () -> row(drawer, "D87654321") == null);
        // With no device left the caption is empty.
        assertEquals("", ((TextView) monitor.findViewById(R.id.tvPlayinfo)).getText().toString());
    }

    @Test
    public void publishedNoticeShowsInNoticesAndTheMarquee() throws Exception {
        login();
        tap(main.findViewById(R.id.fg_workbench_notice));
        AnnounceActivity notices = next(main, AnnounceActivity.class);
        tap(((TitleBar) notices.findViewById(R.id.announce_title)).getTvRight());
        AnnouncePublishActivity publish = next(notices, AnnouncePublishActivity.class);
        ((TextView) publish.findViewById(R.id.ap_title)).setText("安全通知");
        ((TextView) publish.findViewById(R.id.ap_content)).setText("明日上午停电检修");

        // chooseMember returns the member picker it went through, and that picker is titled 阅读人.
        // The readers field then shows the chosen member's name, 测试用户.
        PunchRuleMemberSetActivity readers = chooseMember(publish, publish.findViewById(R.id.ap_readers));
        assertEquals("阅读人", ((TitleBar) readers.findViewById(R.id.prm_title)).getTvTitle().getText().toString());
        assertEquals("测试用户", ((TextView) publish.findViewById(R.id.ap_readers)).getText().toString());

        // The title bar's right text publishes.
        tap(((TitleBar) publish.findViewById(R.id.ap_title_bar)).getTvRight());
        awaitToast("发布成功");
        await("publish closed", publish::isFinishing);
        synchronized (server.store) {
            // This is the only notice in the store, and its readers are just the chosen member's
            // user id.
            assertEquals(Collections.singletonList(member(MOBILE).userId), server.store.notices.get(0).readers);
        }
        await("listed in 公告", () -> row(notices.findViewById(R.id.announce_recycler), "安全通知") != null);
        // Publishing also updates the home screen: the marquee shows the content and the workbench
        // title shows the notice's title.
        View marquee = main.findViewById(R.id.fg_workbench_marquee);
        await("in the marquee", () -> withText(marquee, "明日上午停电检修") != null);
        assertEquals("安全通知", ((TextView) main.findViewById(R.id.fg_workbench_title)).getText().toString());
    }
}
