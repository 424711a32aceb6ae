package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.mvp.contract.workbench.approve.PaymentContract;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.PaymentActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PaymentDetailBean;
import com.obvalia.cad.utils.ActivityStack;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment requests: PaymentApply, the detail, and the approver's decision (after which the detail
 * screen closes and the lists reload).
 */
public class PaymentModel extends ApplyModel implements PaymentContract.Model {

    @Override
    public void apply(String reason, String money, String type, String time, String payee, String bank_card, String bank,
                      String remark, String attachment, String approver_id, String copy_id, String project_id,
                      PaymentContract.ApplyCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("reason", reason);
        map.put("money", money);
        map.put("type", type);
        map.put("time", time);
        map.put("payee", payee);
        map.put("bank_card", bank_card);
        map.put("bank", bank);
        map.put("remark", remark);
        map.put("attachment", attachment);
        map.put("approver_id", approver_id);
        map.put("copy_id", copy_id);
        map.put("project_id", project_id);
        submit(HttpUrl.PaymentApply, map, callback::apply);
    }

    @Override
    public void getDetail(String id, int sctype, int mtype, PaymentContract.DetailCallback callback) {
        detail(id, sctype, mtype, PaymentDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        decide(id, state, () -> ActivityStack.getInstance().finishActivity(PaymentActivity.class));
    }
}
