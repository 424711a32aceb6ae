package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.cloud.CloudDiskActivity;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproveActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproverActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.PaymentActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.GoodsPutActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.MaterialActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.monitor.MonitorActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.worker.WorkerAddActivity;
import com.obvalia.cad.utils.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.ApproveApi;
import backend.MaterialApi;
import backend.Routes;
import backend.Store;
import backend.TilesApi;
import backend.WorkbenchApi;
import backend.Worker;
import backend.WorkerApi;

/** Workbench home and tiles (J7, J19, J25-J29): the founder of 测试团队 with project 一号工地, on MainActivity's workbench tab. */
public class WorkbenchTest extends AppTestBase {

    private static final String APPROVER = "13800000022";

    private Store.Project project;
    private WorkerActivity roster;

    @Before
    public void setUpTeam() throws Exception {
        founderWithTeam();
        project = projectInStore(server.store.projects, "一号工地");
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

    @Test
    public void workerAddedByHandShowsInRoster() throws Exception {
        WorkerAddActivity form = openAddForm();
        synchronized (server.store) {
            WorkerApi.WorkType type = new WorkerApi.WorkType();
            type.id = server.store.newId("workType");
            type.teamId = team.id;
            type.name = "钢筋工";
            server.store.workTypes.put(type.id, type);
        }
        ((EditText) form.findViewById(R.id.work_add_name)).setText("张三");
        ((EditText) form.findViewById(R.id.work_add_idNum)).setText("110101199001011234");
        // The first type list only fills the label (the form's rule); the second tap opens the picker.
        TextView type = form.findViewById(R.id.work_add_type);
        tap(type);
        await("types loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(type);
        await("type picker", () -> pickerShows("钢筋工"));
        pick("钢筋工");
        tap(form.findViewById(R.id.wa_complete));

        View list = roster.findViewById(R.id.worker_recycler);
        await("worker listed", () -> row(list, "张三") != null);
        assertNotNull(row(list, "钢筋工"));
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

    private ApproveActivity openApprove(MainActivity home) {
        tap(home.findViewById(R.id.fg_workbench_approve));
        return next(home, ApproveActivity.class);
    }

    @Test
    public void paymentRequestReachesApproverAndIsAgreed() throws Exception {
        registerAccount(APPROVER, PWD);
        synchronized (server.store) {
            Store.Account b = server.store.accountByMobile(APPROVER);
            server.store.addMember(team, b, "member");
            b.currentTeamId = team.id;
        }
        ApproveActivity mine = openApprove(login());
        tap(((TitleBar) mine.findViewById(R.id.approve_title)).getTvRight());
        pick("付款申请");
        PaymentActivity form = next(mine, PaymentActivity.class);
        ((EditText) form.findViewById(R.id.payment_amount)).setText("1200");
        ((EditText) form.findViewById(R.id.payment_reason)).setText("钢材款");
        ((EditText) form.findViewById(R.id.payment_name)).setText("某钢材公司");
        tap(form.findViewById(R.id.payment_method));
        pick("现金");
        tap(form.findViewById(R.id.payment_date));
        pick();
        tap(form.findViewById(R.id.payment_project));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");

        tap(form.findViewById(R.id.payment_add2));
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        ApproverActivity picker = Robolectric.buildActivity(ApproverActivity.class, pickIntent).setup().get();
        View members = picker.findViewById(R.id.approver_index);
        await("members listed", () -> row(members, "测试用户") != null);
        tap(row(members, "测试用户"));
        tap(((TitleBar) picker.findViewById(R.id.approver_title)).getTvRight());
        shadowOf(form).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        tap(form.findViewById(R.id.payment_submit));
        await("submitted", form::isFinishing);
        await("listed as mine", () -> row(mine.findViewById(R.id.approve_recycler), "审批中") != null);

        // The approver, signed in after the session ends, finds it waiting for them, opens it and agrees.
        ShareUtils.getInstance().clearShared("LOGIN");
        Constant.loginBean = null;
        ApproveActivity theirs = openApprove(loginThroughScreen(APPROVER, PWD));
        tap(theirs.findViewById(R.id.approve_pending));
        View waiting = theirs.findViewById(R.id.approve_recycler);
        await("waiting for approver", () -> row(waiting, "付款申请") != null);
        tap(row(waiting, "付款申请"));
        PaymentActivity detail = next(theirs, PaymentActivity.class);
        await("detail loaded", () -> "1200".contentEquals(((TextView) detail.findViewById(R.id.payment_amount)).getText()));
        tap(detail.findViewById(R.id.payment_agree));

        await("agreed", () -> row(waiting, "已同意") != null);
        synchronized (server.store) {
            ApproveApi.Apply a = server.store.applies.values().iterator().next();
            assertEquals("2", a.astate);
            assertEquals("钢材款", a.fields.get("reason"));
            assertEquals(member(APPROVER).userId, a.approverIds.get(0));
        }
    }

    @Test
    public void downloadedFileIsListedAndDeleted() throws Exception {
        login();
        File file = new File(Constant.WORK, "实名制工人_导出.csv");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("姓名,身份证号\n".getBytes("UTF-8"));
        }
        tap(main.findViewById(R.id.fg_workbench_local));
        CloudDiskActivity local = next(main, CloudDiskActivity.class);
        View list = local.findViewById(R.id.fg_local_recycler);
        await("file listed", () -> row(list, "实名制工人_导出.csv") != null);

        // A long press enters selection mode; the file is ticked, then deleted.
        row(list, "实名制工人_导出.csv").performLongClick();
        await("selection mode", () -> local.findViewById(R.id.fg_local_del).getVisibility() == View.VISIBLE);
        tap(row(list, "实名制工人_导出.csv").findViewById(R.id.item_lf_type));
        tap(local.findViewById(R.id.fg_local_del));
        await("file gone from the list", () -> row(list, "实名制工人_导出.csv") == null);
        assertFalse(file.exists());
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

    @Test
    public void pendingStockInIsPassedAndMovesToThePassedTab() throws Exception {
        MaterialApi.StockMove in = new MaterialApi.StockMove();
        synchronized (server.store) {
            in.no = "RK0001";
            in.teamId = team.id;
            in.pname = "螺纹钢";
            in.nums = 12;
            in.unit = "吨";
            in.projectId = project.id;
            in.applicantUserId = member(MOBILE).userId;
            in.createdAt = server.store.now();
            server.store.stockMoves.put(in.no, in);
        }
        payTeam();
        login();
        tap(main.findViewById(R.id.fg_workbench_material));
        await("material opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        MaterialActivity material = next(main, MaterialActivity.class);
        View pages = material.findViewById(R.id.fg_gc_pager);
        await("pending listed", () -> row(pages, "入库单 RK0001") != null);
        tap(row(pages, "入库单 RK0001"));
        GoodsPutActivity detail = next(material, GoodsPutActivity.class);
        await("review offered", () -> detail.findViewById(R.id.goods_ll).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.goods_agree));
        awaitToast("审核通过");
        assertTrue(detail.isFinishing());
        synchronized (server.store) {
            assertEquals("1", in.state);
        }
        await("gone from pending", () -> row(pages, "入库单 RK0001") == null);
        tap(withText(material.findViewById(R.id.fg_gc_indicator), "已通过"));
        await("listed as passed", () -> row(pages, "入库单 RK0001") != null);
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
}
