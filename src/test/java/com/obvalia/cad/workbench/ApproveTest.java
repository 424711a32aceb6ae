/*
 * Covers approval requests with two accounts in one team: the founder applies and APPROVER
 * decides. Setup adds a project and makes APPROVER a member whose current team is that team, so
 * the approver's login lands where the request is. Most tests go through newApply (founder logs
 * in, ApproveActivity kept in mine, form opened), sendAndOpenAsApprover (project and approver
 * picked, submitted, row awaited in mine), openAsApprover (saved login cleared, approver logs in,
 * another ApproveActivity kept in theirs) and decide (tap, then the single stored Apply returned).
 * The list tests seed requests with applyInStore instead and check filtering and paging.
 */
package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproveActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.FundsActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.LeaveActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.LoanActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.PaymentActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.PurchaseActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ReimbursementActivity;
import com.obvalia.cad.utils.ShareUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

import backend.ApproveApi;
import backend.Store;

/**
 * 审批 (J26): each kind of request applied for from 发起申请 by the founder of 测试团队 (project 一号工地), then agreed or
 * rejected by the approver picked on it, who finds it in 待我审批; the list of my requests filtered by kind.
 */
public class ApproveTest extends AppTestBase {

    /**
     * Mobile of the account picked as approver on each request.
     */
    private static final String APPROVER = "13800000022";

    /**
     * The founder's 审批 screen, set by newApply; submitted requests are awaited in its list.
     */
    private ApproveActivity mine;
    /**
     * The approver's 审批 screen, set by openAsApprover; decide awaits the status row in its list.
     */
    private ApproveActivity theirs;

    @Before
    public void setUpTeam() throws Exception {
        founderWithTeam();
        // The project the forms pick, so the project picker has 一号工地 to offer.
        projectInStore(server.store.projects, "一号工地");
        registerAccount(APPROVER, PWD);
        synchronized (server.store) {
            Store.Account b = server.store.accountByMobile(APPROVER);
            server.store.addMember(team, b, "member");
            // The approver's current team is set to the founder's team, so its 待我审批 list shows
            // this team's requests.
            b.currentTeamId = team.id;
        }
    }

    private ApproveActivity openApprove(MainActivity home) {
        tap(home.findViewById(R.id.fg_workbench_approve));
        return next(home, ApproveActivity.class);
    }

    /** Logs the founder in, opens 审批 and, from 发起申请, the form of kind. */
    private <T extends Activity> T newApply(String kind, Class<T> form) throws Exception {
        // login() returns the MainActivity from which 审批 is opened.
        mine = openApprove(login());
        // The title bar's right action is 发起申请; pick(kind) then chooses the kind of form.
        tap(((TitleBar) mine.findViewById(R.id.approve_title)).getTvRight());
        pick(kind);
        return next(mine, form);
    }

    /**
     * Picks project 一号工地 and the approver on the form and sends it; once it is listed as mine, the approver opens it
     * ({@link #openAsApprover}), in the screen of class form.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T sendAndOpenAsApprover(T form, String kind) {
        tap(form.findViewById(R.id.apply_project));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");
        chooseApprover(form, form.findViewById(R.id.apply_add_approver));
        tap(form.findViewById(R.id.apply_submit));
        // A finishing form means the submission went through.
        await("submitted", form::isFinishing);
        await("listed as mine", () -> row(mine.findViewById(R.id.approve_recycler), kind) != null);
        // The cast holds because the detail screen uses the same activity class as the form.
        return openAsApprover(kind, (Class<T>) form.getClass());
    }

    /** The approver logs in (after this session ends), finds the request of kind in 待我审批 and opens it, in the screen of class cls. */
    private <T extends Activity> T openAsApprover(String kind, Class<T> cls) {
        // The saved login and the static loginBean are both cleared, so the next login goes
        // through the login screen as the approver.
        ShareUtils.getInstance().clearShared("LOGIN");
        Constant.loginBean = null;
        theirs = openApprove(loginThroughScreen(APPROVER, PWD));
        // Switches the list to 待我审批 before searching for the request.
        tap(theirs.findViewById(R.id.approve_pending));
        await("waiting for the approver", () -> row(theirs.findViewById(R.id.approve_recycler), kind) != null);
        tap(row(theirs.findViewById(R.id.approve_recycler), kind));
        return next(theirs, cls);
    }

    /** Taps 同意 or 驳回 on the detail, shown to the approver whose turn it is; the list then shows shown. */
    private ApproveApi.Apply decide(Activity detail, int button, String shown) {
        // The 同意/驳回 area appears only once the detail has loaded and it is the viewer's turn.
        await("同意/驳回 shown", () -> detail.findViewById(R.id.apply_ll).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(button));
        await(shown, () -> row(theirs.findViewById(R.id.approve_recycler), shown) != null);
        synchronized (server.store) {
            // These flows create exactly one request, so the first value in applies is it.
            ApproveApi.Apply a = server.store.applies.values().iterator().next();
            assertEquals(member(APPROVER).userId, a.approverIds.get(0));
            return a;
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void leaveRequestCountsItsDaysAndIsRejected() throws Exception {
        LeaveActivity form = newApply("请假申请", LeaveActivity.class);
        tap(form.findViewById(R.id.leave_type));
        pick("病假");
        // From the afternoon of 6 May to the end of the 7th: three half days.
        tap(form.findViewById(R.id.leave_start));
        // Year, month, day, hour and minute, in that order.
        pick("2030", "5", "6", "13", "30");
        tap(form.findViewById(R.id.leave_end));
        pick("2030", "5", "7", "18", "0");
        await("days counted", () -> text(form, R.id.leave_days).equals("1.5天"));
        type(form, R.id.leave_reason, "发烧");

        LeaveActivity detail = sendAndOpenAsApprover(form, "请假申请");
        await("detail loaded", () -> text(detail, R.id.leave_reason).equals("发烧"));
        assertEquals("1.5天", text(detail, R.id.leave_days));
        ApproveApi.Apply a = decide(detail, R.id.apply_reject, "已拒绝");
        // Rejecting leaves astate "3"; agreeing, below, leaves "2".
        assertEquals("3", a.astate);
        assertEquals("病假", a.fields.get("type"));
        // The start time is stored formatted to the minute.
        assertEquals("2030-05-06 13:30", a.fields.get("starttime"));
    }

    @Test
    public void reimbursementOfAKindOfExpenseIsAgreed() throws Exception {
        ReimbursementActivity form = newApply("报销申请", ReimbursementActivity.class);
        tap(form.findViewById(R.id.reim_type));
        await("kinds of expense", () -> pickerShows("交通费"));
        pick("交通费");
        tap(form.findViewById(R.id.reim_time));
        // No value named: no assertion depends on the date chosen.
        pick();
        type(form, R.id.reim_amount, "86.5");
        type(form, R.id.reim_remark, "打车去工地");

        ReimbursementActivity detail = sendAndOpenAsApprover(form, "报销申请");
        await("detail loaded", () -> text(detail, R.id.reim_type).equals("交通费"));
        assertEquals("86.5", text(detail, R.id.reim_amount));
        ApproveApi.Apply a = decide(detail, R.id.apply_agree, "已同意");
        assertEquals("2", a.astate);
        assertEquals("打车去工地", a.fields.get("remark"));
    }

    @Test
    public void fundsRequestIsCheckedThenAgreed() throws Exception {
        FundsActivity form = newApply("经费申请", FundsActivity.class);
        type(form, R.id.funds_name, "安全月活动");
        // Submitting with only the name is refused with a toast, and the form stays open to be
        // completed.
        tap(form.findViewById(R.id.apply_submit));
        awaitToast("请输入活动说明");
        type(form, R.id.funds_remark, "安全知识竞赛");
        tap(form.findViewById(R.id.funds_start));
        pick();
        tap(form.findViewById(R.id.funds_end));
        pick();
        type(form, R.id.funds_money, "3000");

        FundsActivity detail = sendAndOpenAsApprover(form, "经费申请");
        await("detail loaded", () -> text(detail, R.id.funds_name).equals("安全月活动"));
        ApproveApi.Apply a = decide(detail, R.id.apply_agree, "已同意");
        assertEquals("2", a.astate);
        assertEquals("3000", a.fields.get("money"));
    }

    @Test
    public void loanRequestIsRejected() throws Exception {
        LoanActivity form = newApply("借款申请", LoanActivity.class);
        type(form, R.id.loan_reason, "备用金");
        type(form, R.id.loan_money, "2000");
        tap(form.findViewById(R.id.loan_method));
        pick("银行卡");
        tap(form.findViewById(R.id.loan_date));
        pick();
        type(form, R.id.loan_payee, "李四");
        type(form, R.id.loan_phone, "13900000000");
        type(form, R.id.loan_card, "6222000011112222");
        type(form, R.id.loan_bank, "工商银行");

        LoanActivity detail = sendAndOpenAsApprover(form, "借款申请");
        await("detail loaded", () -> text(detail, R.id.loan_payee).equals("李四"));
        assertEquals("银行卡", text(detail, R.id.loan_method));
        ApproveApi.Apply a = decide(detail, R.id.apply_reject, "已拒绝");
        assertEquals("3", a.astate);
        assertEquals("13900000000", a.fields.get("payee_phone"));
    }

    @Test
    public void purchaseRequestIsAgreed() throws Exception {
        PurchaseActivity form = newApply("采购申请", PurchaseActivity.class);
        type(form, R.id.purchase_name, "安全帽");
        type(form, R.id.purchase_sku, "ABS");
        type(form, R.id.purchase_nums, "20");
        type(form, R.id.purchase_price, "35");
        type(form, R.id.purchase_money, "700");
        tap(form.findViewById(R.id.purchase_date));
        pick();

        PurchaseActivity detail = sendAndOpenAsApprover(form, "采购申请");
        await("detail loaded", () -> text(detail, R.id.purchase_name).equals("安全帽"));
        ApproveApi.Apply a = decide(detail, R.id.apply_agree, "已同意");
        assertEquals("2", a.astate);
        assertEquals("20", a.fields.get("nums"));
    }

    @Test
    public void paymentRequestReachesApproverAndIsAgreed() throws Exception {
        PaymentActivity form = newApply("付款申请", PaymentActivity.class);
        type(form, R.id.payment_amount, "1200");
        type(form, R.id.payment_reason, "钢材款");
        type(form, R.id.payment_name, "某钢材公司");
        tap(form.findViewById(R.id.payment_method));
        pick("现金");
        tap(form.findViewById(R.id.payment_date));
        pick();
        tap(form.findViewById(R.id.payment_project));
        await("project picker", () -> pickerShows("一号工地"));
        pick("一号工地");

        // The payment form has its own approver and submit ids, so it does not go through
        // sendAndOpenAsApprover.
        chooseApprover(form, form.findViewById(R.id.payment_add2));

        // The form itself shows no 同意 button to its applicant.
        assertFalse(form.findViewById(R.id.payment_agree).isShown());
        tap(form.findViewById(R.id.payment_submit));
        await("submitted", form::isFinishing);
        // The founder's row is found by its status text 审批中 rather than by kind.
        await("listed as mine", () -> row(mine.findViewById(R.id.approve_recycler), "审批中") != null);
        // Its applicant sees it, but neither 同意 nor 驳回: it is not their turn.
        tap(row(mine.findViewById(R.id.approve_recycler), "审批中"));
        PaymentActivity own = next(mine, PaymentActivity.class);
        await("own loaded", () -> text(own, R.id.payment_amount).equals("1200"));
        assertFalse(own.findViewById(R.id.payment_agree).isShown());
        assertFalse(own.findViewById(R.id.payment_reject).isShown());

        // The approver finds it waiting for them, opens it and agrees.
        PaymentActivity detail = openAsApprover("付款申请", PaymentActivity.class);
        await("detail loaded", () -> text(detail, R.id.payment_amount).equals("1200"));
        assertTrue(detail.findViewById(R.id.payment_agree).isShown());
        tap(detail.findViewById(R.id.payment_agree));

        await("agreed", () -> row(theirs.findViewById(R.id.approve_recycler), "已同意") != null);
        synchronized (server.store) {
            ApproveApi.Apply a = server.store.applies.values().iterator().next();
            assertEquals("2", a.astate);
            assertEquals("钢材款", a.fields.get("reason"));
            assertEquals(member(APPROVER).userId, a.approverIds.get(0));
        }
    }

    /** A request of the founder's of kind (ApprovedBean.type) with the form fields (names and values in turn). */
    private void applyInStore(String kind, String... fields) {
        synchronized (server.store) {
            ApproveApi.Apply a = new ApproveApi.Apply();
            a.id = server.store.newId("apply");
            a.teamId = team.id;
            a.kind = kind;
            a.applicantUserId = member(MOBILE).userId;
            for (int i = 0; i < fields.length; i += 2) {
                a.fields.put(fields[i], fields[i + 1]);
            }
            a.approverIds.add(member(APPROVER).userId);
            a.approverStates.add(1);
            a.approverTimes.add(0L);
            a.createdAt = server.store.now();
            server.store.applies.put(a.id, a);
        }
    }

    @Test
    public void myRequestsAreFilteredByKind() throws Exception {
        // Kind "1" is listed as 请假申请 and kind "3" as 付款申请, as the awaits below show.
        applyInStore("1", "type", "事假", "days", "1");
        applyInStore("3", "money", "500", "reason", "水泥款");
        ApproveActivity home = openApprove(login());
        View list = home.findViewById(R.id.approve_recycler);
        await("both listed", () -> row(list, "请假申请") != null && row(list, "付款申请") != null);

        tap(home.findViewById(R.id.deal_type));
        await("kinds offered", () -> pickerShows("请假申请"));
        pick("请假申请");
        // Filtering reloads the list, so the test waits for the payment row to go rather than
        // checking at once.
        await("the payment filtered out", () -> row(list, "付款申请") == null);
        assertNotNull(row(list, "请假申请"));
        // The filter's label shows the chosen kind.
        assertEquals("请假申请", text(home, R.id.deal_type));
    }

    /** Once the last load has closed (its animation run), pulls the refresh layout up as far as it loads more. */
    private void pullUp(SmartRefreshLayout refresh) {
        // The first wait lets the last load finish closing; autoLoadMore must then start loading,
        // and the second wait lets that page arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void myRequestsLoadAPageOnEachPullUp() throws Exception {
        // 25 requests: 22 of kind "1" and 3 of kind "3". Loaded ten per pull, the list holds 10,
        // 20, then 25.
        for (int i = 0; i < 25; i++) {
            applyInStore(i < 22 ? "1" : "3", "type", "事假", "days", "1");
        }
        ApproveActivity home = openApprove(login());
        RecyclerView list = home.findViewById(R.id.approve_recycler);
        SmartRefreshLayout refresh = home.findViewById(R.id.deal_refresh);
        await("the first page", () -> list.getAdapter().getItemCount() == 10);
        pullUp(refresh);
        await("the second page", () -> list.getAdapter().getItemCount() == 20);
        pullUp(refresh);
        await("the third page", () -> list.getAdapter().getItemCount() == 25);

        // Filtered, the list starts again from its first page and goes on loading by pull-ups.
        tap(home.findViewById(R.id.deal_type));
        await("kinds offered", () -> pickerShows("请假申请"));
        pick("请假申请");
        // The filter restarts from the first page; the 22 leave requests come as 10, 20, then 22.
        await("the first page of leave", () -> list.getAdapter().getItemCount() == 10);
        pullUp(refresh);
        await("the second page of leave", () -> list.getAdapter().getItemCount() == 20);
        pullUp(refresh);
        await("the third page of leave", () -> list.getAdapter().getItemCount() == 22);
    }
}
