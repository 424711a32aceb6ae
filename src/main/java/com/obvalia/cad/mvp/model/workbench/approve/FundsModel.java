/*
 * Builds on ApplyModel. apply feeds submit eight named fields, getDetail parses the answer as
 * FundsDetailBean, and approve hands decide the FundsActivity class so that screen closes after a
 * decision.
 */
package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.mvp.contract.workbench.approve.FundsContract;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.FundsActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.FundsDetailBean;
import com.obvalia.cad.utils.ActivityStack;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity funds requests (经费申请): ActivityApply, after which the lists reload and the form closes; the detail;
 * the approver's decision.
 */
public class FundsModel extends ApplyModel implements FundsContract.Model {

    @Override
    public void apply(String name, String remark, String starttime, String endtime, String money, String approver_id,
                      String copy_id, String project_id) {
        // submit passes "error" on failure, so any other answer counts as success, which posts
        // refreshApprove and closes FundsActivity. Unlike LeaveModel and LoanModel, this apply
        // takes no caller callback, so this lambda does the follow-up itself.
        submit(HttpUrl.ActivityApply, code -> {
            if (!"error".equals(code)) {
                EventBus.getDefault().post(new MessageEvent("refreshApprove"));
                ActivityStack.getInstance().finishActivity(FundsActivity.class);
            }
        }, "name", name, "remark", remark, "starttime", starttime, "endtime", endtime, "money", money,
                "approver_id", approver_id, "copy_id", copy_id, "project_id", project_id);
    }

    @Override
    public void getDetail(String id, int sctype, int mtype, FundsContract.DetailCallback callback) {
        detail(id, sctype, mtype, FundsDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        decide(id, state, FundsActivity.class);
    }
}
