/*
 * Adapts the purchase contract onto helpers inherited from ApplyModel. apply goes to submit,
 * getDetail to detail and approve to decide, each with its arguments and callback unchanged. This
 * class only supplies the PurchaseApply endpoint, the field names, PurchaseDetailBean and
 * PurchaseActivity.
 */
package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.mvp.contract.workbench.approve.PurchaseContract;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.PurchaseActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PurchaseDetailBean;

/**
 * Purchase requests: PurchaseApply, the detail, and the approver's decision.
 */
public class PurchaseModel extends ApplyModel implements PurchaseContract.Model {

    @Override
    public void apply(String reason_id, String time, String goodsname, String sku, String nums, String money,
                      String remark, String attachment, String approver_id, String copy_id, String project_id,
                      String price, PurchaseContract.ApplyCallback callback) {
        // Sends reason_id rather than the free-text reason that payments use, plus price alongside
        // money. As in the other apply methods, each field name must come directly before its
        // value.
        submit(HttpUrl.PurchaseApply, callback::apply, "reason_id", reason_id, "time", time,
                "goodsname", goodsname, "sku", sku, "nums", nums, "money", money, "remark", remark,
                "attachment", attachment, "approver_id", approver_id, "copy_id", copy_id,
                "project_id", project_id, "price", price);
    }

    @Override
    public void getDetail(String id, int sctype, int mtype, PurchaseContract.DetailCallback callback) {
        // The bean class selects how the reply is typed for callback::getDetail.
        detail(id, sctype, mtype, PurchaseDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        // Passes PurchaseActivity.class so decide acts on this kind's screen.
        decide(id, state, PurchaseActivity.class);
    }
}
