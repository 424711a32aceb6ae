/*
 * Reuses ApplyModel's submit, detail and decide for leave requests and adds one request of its
 * own, calculate. calculate posts the two times and hands the raw answer string to its callback.
 * apply passes the caller's callback to submit, so the caller receives the server's answer on
 * success or "error" on failure and decides the follow-up itself. calculate stores into
 * disposable2, so it does not replace a detail or submit handle held in disposable.
 */
package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.contract.workbench.approve.LeaveContract;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.LeaveActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.LeaveDetailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Leave requests: the days between the two times (LeaveDay), LeaveApply, the detail, and the approver's decision.
 */
public class LeaveModel extends ApplyModel implements LeaveContract.Model {

    @Override
    public void getDetail(String id, int sctype, int mtype, LeaveContract.DetailCallback callback) {
        detail(id, sctype, mtype, LeaveDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        decide(id, state, LeaveActivity.class);
    }

    @Override
    public void apply(String type, String starttime, String endtime, String reason, String attachment,
                      String approver_id, String copy_id, String xm_name, String project_id,
                      LeaveContract.ApplyCallback callback) {
        submit(HttpUrl.LeaveApply, callback::apply, "type", type, "starttime", starttime, "endtime", endtime,
                "reason", reason, "attachment", attachment, "approver_id", approver_id, "copy_id", copy_id,
                "xm_name", xm_name, "project_id", project_id);
    }

    @Override
    public void calculate(String starttime, String endtime, LeaveContract.CalculateCallback callback) {
        // Failures are ignored, so the callback runs only with a server answer, and that answer is
        // passed on as an unparsed string.
        disposable2 = RxHttpFormParam.postForm(HttpUrl.LeaveDay)
                .add("starttime", starttime)
                .add("endtime", endtime)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::calculate, (OnError) error -> {
                });
    }
}
