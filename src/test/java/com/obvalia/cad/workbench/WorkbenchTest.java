package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.cloud.CloudDiskActivity;
import com.obvalia.cad.mvp.ui.activity.cloud.UploadActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.GoodsPutActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.MaterialActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.monitor.MonitorActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerAddActivity;
import com.obvalia.cad.mvp.ui.fragment.workbench.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.MaterialApi;
import backend.Routes;
import backend.Store;
import backend.TilesApi;
import backend.UploadApi;
import backend.WorkbenchApi;
import backend.Worker;

/** Workbench home and tiles (J7, J19, J25-J29): the founder of 测试团队 with project 一号工地, on MainActivity's workbench tab. */
public class WorkbenchTest extends AppTestBase {

    private Store.Project project;
    private WorkerActivity roster;

    @Before
    public void setUpTeam() throws Exception {
        founderWithTeam();
        project = projectInStore(server.store.projects, "一号工地");
    }

    /** Robolectric's main thread serves later tests too: a test that made it fail on uncaught exceptions undoes that. */
    @After
    public void restoreUncaughtHandler() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** From the workbench's 实名制工人 tile (team paid: only a test may do that) to the roster, then its 添加 form. */
    private WorkerAddActivity openAddForm() throws Exception {
        payTeam();
        login();
        tap(main.findViewById(R.id.fg_workbench_real));
        await("roster opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        roster = next(main, WorkerActivity.class);
        tap(((TitleBar) roster.findViewById(R.id.worker_title)).getTvRight());
        return next(roster, WorkerAddActivity.class);
    }

    /** Opens the form's picker (tapping field) and adds an entry of that name through its 添加 and the name dialog. */
    private void addThroughPicker(WorkerAddActivity form, TextView field, String title, String name) {
        tap(field);
        await(title, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add));
        View dialog = dialog(form, "AddDialogFragment");
        ((EditText) dialog.findViewById(R.id.dr_name)).setText(name);
        tap(dialog.findViewById(R.id.dr_sure));
        await(name + " chosen", () -> name.contentEquals(field.getText()));
    }

    @Test
    public void workerAddedByHandShowsInRoster() throws Exception {
        WorkerAddActivity form = openAddForm();
        ((EditText) form.findViewById(R.id.work_add_name)).setText("张三");
        ((EditText) form.findViewById(R.id.work_add_idNum)).setText("110101199001011234");
        // The first type list only fills the label (the form's rule); the second tap opens the picker.
        TextView type = form.findViewById(R.id.work_add_type);
        tap(type);
        await("types loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        // A new type keeps its whole name (the name dialog's length limit is a project name's).
        addThroughPicker(form, type, "选择工种", "电焊工");
        tap(form.findViewById(R.id.wa_complete));

        View list = roster.findViewById(R.id.worker_recycler);
        await("worker listed", () -> row(list, "张三") != null);
        assertNotNull(row(list, "电焊工"));
        assertTrue(form.isFinishing());
        synchronized (server.store) {
            Worker w = server.store.workers.values().iterator().next();
            assertEquals("110101199001011234", w.idcard);
            assertEquals(team.id, w.teamId);
        }
    }

    @Test
    public void workerWithoutNameIsRefused() throws Exception {
        WorkerAddActivity form = openAddForm();
        ((EditText) form.findViewById(R.id.work_add_idNum)).setText("110101199001011234");
        tap(form.findViewById(R.id.wa_complete));
        assertEquals("姓名不能为空", toastText());
        assertFalse(form.isFinishing());
        synchronized (server.store) {
            assertTrue(server.store.workers.isEmpty());
        }
    }

    @Test
    public void deletedGroupIsNoLongerChosen() throws Exception {
        WorkerAddActivity form = openAddForm();
        tap(form.findViewById(R.id.work_add_project));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");
        TextView group = form.findViewById(R.id.work_add_group);
        addThroughPicker(form, group, "选择班组", "钢筋一班");

        // The group picker's 删除 lists the groups; the chosen one is deleted and no longer chosen.
        tap(group);
        await("group picker", () -> pickerShows("钢筋一班"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_del));
        View choice = dialog(form, "MultiselectDialogFragment");
        tap(row(choice, "钢筋一班"));
        tap(choice.findViewById(R.id.dm_sure));
        awaitToast("删除班组成功！");
        assertEquals("", group.getText().toString());
        synchronized (server.store) {
            assertTrue(server.store.teamGroups.isEmpty());
        }
    }

    /** Writes a file of that name into the work folder, opens 本地文件 and ticks it (a long press enters selection mode). */
    private CloudDiskActivity tickLocalFile(String name, String content) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(Constant.WORK, name))) {
            out.write(content.getBytes("UTF-8"));
        }
        tap(main.findViewById(R.id.fg_workbench_local));
        CloudDiskActivity local = next(main, CloudDiskActivity.class);
        View list = local.findViewById(R.id.fg_local_recycler);
        await("file listed", () -> row(list, name) != null);
        row(list, name).performLongClick();
        await("selection mode", () -> local.findViewById(R.id.fg_local_del).getVisibility() == View.VISIBLE);
        tap(row(list, name).findViewById(R.id.item_lf_type));
        return local;
    }

    @Test
    public void downloadedFileIsListedAndDeleted() throws Exception {
        login();
        CloudDiskActivity local = tickLocalFile("实名制工人_导出.csv", "姓名,身份证号\n");
        tap(local.findViewById(R.id.fg_local_del));
        await("file gone from the list", () -> row(local.findViewById(R.id.fg_local_recycler), "实名制工人_导出.csv") == null);
        assertFalse(new File(Constant.WORK, "实名制工人_导出.csv").exists());
    }

    @Test
    public void fileUploadedFromTheLocalFilesIsListedInTheCloud() throws Exception {
        payTeam();
        login();
        CloudDiskActivity local = tickLocalFile("施工日志.txt", "3号楼浇筑");
        tap(local.findViewById(R.id.fg_local_upload));
        tap(dialog(local, "TipDialogFragment").findViewById(R.id.dt_sure));
        UploadActivity upload = next(local, UploadActivity.class);
        tap(upload.findViewById(R.id.upload_start));
        await("uploaded", upload::isFinishing);
        assertTrue(new File(Constant.WORK, "施工日志.txt").delete());

        // 云盘 opens the same screen at position 0: the team's cloud files, where the local copy is not needed.
        tap(main.findViewById(R.id.fg_workbench_cloud));
        await("cloud opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        CloudDiskActivity cloud = next(main, CloudDiskActivity.class);
        await("listed in the cloud", () -> row(cloud.findViewById(R.id.cloud_container), "施工日志.txt") != null);
    }

    @Test
    public void noticeRunsInTheMarqueeAndAPaidTileOffersThePurchase() throws Exception {
        synchronized (server.store) {
            WorkbenchApi.Notice n = new WorkbenchApi.Notice();
            n.id = server.store.newId("notice");
            n.teamId = team.id;
            n.title = "安全通知";
            n.content = "明日上午停电检修";
            n.creatorUserId = member(MOBILE).userId;
            n.createdAt = server.store.now();
            server.store.notices.add(n);
        }
        login();
        View marquee = main.findViewById(R.id.fg_workbench_marquee);
        await("notice shown", () -> withText(marquee, "明日上午停电检修") != null);
        assertEquals("安全通知", ((TextView) main.findViewById(R.id.fg_workbench_title)).getText().toString());

        // The team has not paid: 实名制 offers the purchase instead of the roster.
        tap(main.findViewById(R.id.fg_workbench_real));
        purchaseOffer();
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void sharingForAFreeDayIsRefusedAndTheTeamStaysUnpaid() throws Exception {
        // Notes which team asks the backend for the trial (the answer is the backend's own).
        List<String> trialAsked = new CopyOnWriteArrayList<>();
        Routes.Handler trial = server.routes.find("/Vip/tryVipPlan");
        server.routes.add("/Vip/tryVipPlan", req -> {
            trialAsked.add(req.param("team_id"));
            return trial.handle(req);
        });
        login();
        tap(main.findViewById(R.id.fg_workbench_real));
        tap(purchaseOffer().findViewById(R.id.forward));
        // There is no WeChat client: the share ends at once and the trial is asked for, and refused.
        tap(dialog(main, "ShareDialogFragment").findViewById(R.id.ds_wx));
        await("trial asked", () -> !trialAsked.isEmpty());
        assertEquals(team.id, trialAsked.get(0));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment"));
        assertNull(shadowOf(main).peekNextStartedActivity());
        synchronized (server.store) {
            assertFalse(team.vipActive(server.store.now()));
        }
    }

    /** A pending stock-in request of the founder, in the store (setup only). */
    private MaterialApi.StockMove stockIn(String no, String pname) {
        MaterialApi.StockMove in = new MaterialApi.StockMove();
        synchronized (server.store) {
            in.no = no;
            in.teamId = team.id;
            in.pname = pname;
            in.nums = 12;
            in.unit = "吨";
            in.projectId = project.id;
            in.applicantUserId = member(MOBILE).userId;
            in.createdAt = server.store.now();
            server.store.stockMoves.put(in.no, in);
        }
        return in;
    }

    /** The list of the review pager's page at position (0 待审核, 1 已拒绝, 2 已通过), once the pager holds it. */
    private View page(MaterialActivity material, int position) {
        Fragment pager = material.getSupportFragmentManager().findFragmentById(R.id.material_container);
        String tag = "android:switcher:" + R.id.fg_gc_pager + ":" + position;
        await("page " + position, () -> pager.getChildFragmentManager().findFragmentByTag(tag) != null);
        return pager.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Opens the pending request's detail and taps 通过 (goods_agree) or 拒绝 (goods_reject). */
    private void review(MaterialActivity material, String row, int button, String answer) {
        View pending = page(material, 0);
        await("pending listed", () -> row(pending, row) != null);
        tap(row(pending, row));
        GoodsPutActivity detail = next(material, GoodsPutActivity.class);
        await("review offered", () -> detail.findViewById(R.id.goods_ll).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(button));
        awaitToast(answer);
        assertTrue(detail.isFinishing());
        await("gone from pending", () -> row(pending, row) == null);
    }

    @Test
    public void pendingStockInsArePassedAndRejectedAndMoveToTheirTabs() throws Exception {
        // An uncaught exception of the main thread (Robolectric only prints it) fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught on the main thread", e);
        });
        MaterialApi.StockMove passed = stockIn("RK0001", "螺纹钢");
        MaterialApi.StockMove rejected = stockIn("RK0002", "水泥");
        payTeam();
        login();
        tap(main.findViewById(R.id.fg_workbench_material));
        await("material opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        MaterialActivity material = next(main, MaterialActivity.class);
        review(material, "入库单 RK0001", R.id.goods_agree, "审核通过");
        review(material, "入库单 RK0002", R.id.goods_reject, "已拒绝");
        synchronized (server.store) {
            assertEquals("1", passed.state);
            assertEquals("2", rejected.state);
        }
        tap(withText(material.findViewById(R.id.fg_gc_indicator), "已拒绝"));
        await("listed as rejected", () -> row(page(material, 1), "入库单 RK0002") != null);
        tap(withText(material.findViewById(R.id.fg_gc_indicator), "已通过"));
        await("listed as passed", () -> row(page(material, 2), "入库单 RK0001") != null);
    }

    @Test
    public void deviceIsListedAndTheQualityPopupSetsTheLevel() throws Exception {
        synchronized (server.store) {
            TilesApi.VideoDevice d = new TilesApi.VideoDevice();
            d.id = server.store.newId("videoDevice");
            d.teamId = team.id;
            d.sno = "D12345678";
            d.area = "大门口";
            d.projectId = project.id;
            server.store.videoDevices.put(d.id, d);
        }
        login();
        tap(main.findViewById(R.id.fg_workbench_video));
        MonitorActivity monitor = next(main, MonitorActivity.class);
        // The drawer's list; the first device is picked for the player.
        RecyclerView devices = monitor.findViewById(R.id.device_recycler);
        await("device listed", () -> {
            TextView serial = devices.getChildCount() == 1 ? devices.getChildAt(0).findViewById(R.id.item_device_title) : null;
            return serial != null && "D12345678".contentEquals(serial.getText());
        });
        assertEquals("大门口  D12345678", ((TextView) monitor.findViewById(R.id.tvPlayinfo)).getText().toString());

        TextView level = monitor.findViewById(R.id.tvPlaySpeed);
        tap(level);
        PopupWindow popup = shadowOf(application).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.btnHigh));
        assertEquals("高清", level.getText().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void photoPickedInTheGalleryBecomesTheBannerCompressed() throws Exception {
        File photo = photoInAlbum(800);
        login();
        WorkbenchFragment home = (WorkbenchFragment) main.getSupportFragmentManager().findFragmentByTag("workbench");
        Field canSwitch = WorkbenchFragment.class.getDeclaredField("isCanSwitch");
        canSwitch.setAccessible(true);
        await("banner may be changed", () -> {
            try {
                return canSwitch.getBoolean(home);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ImageView banner = main.findViewById(R.id.fg_workbench_img);
        tap(banner);
        pickInGallery(main);

        await("banner shows the new picture", () -> banner.getDrawable() != null);
        synchronized (server.store) {
            byte[] uploaded = server.store.files.get(UploadApi.localPath(server.store.financeImages.get(team.id))).bytes;
            // What was uploaded is the photo after Luban's compression: smaller, still the same picture.
            assertTrue(uploaded.length < photo.length());
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length, size);
            assertEquals(800, size.outWidth);
        }
    }
}
