package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.main.MainActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproveActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproverActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.ApproveApi;
import backend.Store;

/** A payment request (付款申请) submitted by the founder, then agreed by the member picked as approver. */
public class PaymentApproveTest extends WorkbenchTestBase {

    static final String APPROVER = "13800000022";

    private ApproveActivity openApprove(MainActivity home) throws Exception {
        tap(home.findViewById(R.id.fg_workbench_approve));
        return next(home, ApproveActivity.class);
    }

    @Test
    public void paymentRequestReachesApproverAndIsAgreed() throws Exception {
        setUpTeam();
        registerAccount(APPROVER, PWD);
        synchronized (server.store) {
            Store.Account b = server.store.accountByMobile(APPROVER);
            server.store.addMember(team, b, "member");
            b.currentTeamId = team.id;
        }
        ApproveActivity mine = openApprove(login(MOBILE));
        tap(((TitleBar) mine.findViewById(R.id.approve_title)).getTvRight());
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
        await("members listed", () -> row(picker.findViewById(R.id.approver_index), "测试用户") != null);
        tap(row(picker.findViewById(R.id.approver_index), "测试用户"));
        tap(((TitleBar) picker.findViewById(R.id.approver_title)).getTvRight());
        shadowOf(form).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        tap(form.findViewById(R.id.payment_submit));
        await("submitted", () -> form.isFinishing());
        await("listed as mine", () -> row(mine.findViewById(R.id.approve_recycler), "审批中") != null);

        // The approver finds it waiting for them, opens it and agrees.
        signOut();
        ApproveActivity theirs = openApprove(login(APPROVER));
        tap(theirs.findViewById(R.id.approve_pending));
        await("waiting for approver", () -> row(theirs.findViewById(R.id.approve_recycler), "付款申请") != null);
        tap(row(theirs.findViewById(R.id.approve_recycler), "付款申请"));
        PaymentActivity detail = next(theirs, PaymentActivity.class);
        await("detail loaded", () -> "1200".contentEquals(((TextView) detail.findViewById(R.id.payment_amount)).getText()));
        tap(detail.findViewById(R.id.payment_agree));

        await("agreed", () -> row(theirs.findViewById(R.id.approve_recycler), "已同意") != null);
        synchronized (server.store) {
            ApproveApi.Apply a = server.store.applies.values().iterator().next();
            assertEquals("2", a.astate);
            assertEquals("钢材款", a.fields.get("reason"));
            assertEquals(member(APPROVER).userId, a.approverIds.get(0));
        }
    }
}
