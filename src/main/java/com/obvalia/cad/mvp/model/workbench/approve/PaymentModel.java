/*
 * Adapts the payment contract onto helpers inherited from ApplyModel. apply forwards to submit,
 * getDetail to detail and approve to decide, each passing its arguments and the view's callback
 * along unchanged. Request building and reply handling therefore live in the parent, and this
 * class only fixes the endpoint, the field names, the detail bean and the screen class.
 */
package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.mvp.contract.workbench.approve.PaymentContract;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.PaymentActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PaymentDetailBean;

/**
 * Payment requests: PaymentApply, the detail, and the approver's decision (after which the detail
 * screen closes and the lists reload).
 */
public class PaymentModel extends ApplyModel implements PaymentContract.Model {

    @Override
    public void apply(String reason, String money, String type, String time, String payee, String bank_card, String bank,
                      String remark, String attachment, String approver_id, String copy_id, String project_id,
                      PaymentContract.ApplyCallback callback) {
        // Fields go as alternating name and value strings, so each name must sit directly before
        // its value. callback::apply is handed over as the success handler.
        submit(HttpUrl.PaymentApply, callback::apply, "reason", reason, "money", money, "type", type,
                "time", time, "payee", payee, "bank_card", bank_card, "bank", bank, "remark", remark,
                "attachment", attachment, "approver_id", approver_id, "copy_id", copy_id,
                "project_id", project_id);
    }

    @Override
    public void getDetail(String id, int sctype, int mtype, PaymentContract.DetailCallback callback) {
        // The bean class and callback::getDetail are passed together. sctype and mtype go through
        // untouched.
        detail(id, sctype, mtype, PaymentDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        // PaymentActivity.class ties the decision to this request kind's screen.
        decide(id, state, PaymentActivity.class);
    }
}
