/*
 * Adapts the reimbursement contract mostly onto helpers inherited from ApplyModel: getDetail goes
 * to detail, approve to decide and apply to submit. getTypes is the exception and runs its own
 * request into the inherited disposable2. That request has no fields and parses the reply as a
 * DialogBean list on the main thread.
 */
package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.contract.workbench.approve.ReimbursementContract;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ReimbursementActivity;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ReimbursementDetailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Reimbursement requests: the kinds of expense (ReimType), ReimApply, the detail, and the approver's decision.
 */
public class ReimbursementModel extends ApplyModel implements ReimbursementContract.Model {

    @Override
    public void getDetail(String id, int sctype, int mtype, ReimbursementContract.DetailCallback callback) {
        // Same delegation as the other request kinds, with ReimbursementDetailBean as the reply
        // type.
        detail(id, sctype, mtype, ReimbursementDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        // ReimbursementActivity.class binds the decision to this kind's screen.
        decide(id, state, ReimbursementActivity.class);
    }

    @Override
    public void apply(String type, String time, String amount, String remark, String attachment, String approver_id,
                      String copy_id, String xm_name, String project_id, ReimbursementContract.ApplyCallback callback) {
        // Sends amount rather than money, plus xm_name next to project_id. Names and values must
        // alternate.
        submit(HttpUrl.ReimApply, callback::apply, "type", type, "time", time, "amount", amount, "remark", remark,
                "attachment", attachment, "approver_id", approver_id, "copy_id", copy_id, "xm_name", xm_name,
                "project_id", project_id);
    }

    @Override
    public void getTypes(ReimbursementContract.TypeCallback callback) {
        // Posts ReimType with no form fields. The reply arrives on the main thread as a DialogBean
        // list. The OnError body is empty, so on failure callback::getTypes is never called.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.ReimType)
                .asResponseList(DialogBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getTypes, (OnError) error -> {
                });
    }
}
