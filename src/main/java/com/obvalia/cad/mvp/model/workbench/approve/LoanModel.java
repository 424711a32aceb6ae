/*
 * Maps the loan form onto ApplyModel. apply passes thirteen named fields plus the caller's
 * callback to submit, getDetail parses the answer as LoanDetailBean, and approve closes
 * LoanActivity after a decision.
 */
package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.mvp.contract.workbench.approve.LoanContract;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.LoanActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.LoanDetailBean;

/**
 * Loan requests: LoanApply, the detail, and the approver's decision.
 */
public class LoanModel extends ApplyModel implements LoanContract.Model {

    @Override
    public void apply(String reason, String money, String type, String time, String payee, String payee_phone,
                      String bank_card, String bank, String remark, String attachment, String approver_id,
                      String copy_id, String project_id, LoanContract.ApplyCallback callback) {
        // The callback gets the server's answer on success or "error" on failure, so it must check
        // for that string before treating the loan as submitted. Nothing here closes LoanActivity
        // after a submit; that is left to the callback.
        submit(HttpUrl.LoanApply, callback::apply, "reason", reason, "money", money, "type", type,
                "time", time, "payee", payee, "payee_phone", payee_phone, "bank_card", bank_card, "bank", bank,
                "remark", remark, "attachment", attachment, "approver_id", approver_id, "copy_id", copy_id,
                "project_id", project_id);
    }

    @Override
    public void getDetail(String id, int sctype, int mtype, LoanContract.DetailCallback callback) {
        detail(id, sctype, mtype, LoanDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        decide(id, state, LoanActivity.class);
    }
}
