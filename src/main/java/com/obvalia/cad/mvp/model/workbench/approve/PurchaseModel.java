package com.obvalia.cad.mvp.model.workbench.approve;

import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.mvp.contract.workbench.approve.PurchaseContract;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PurchaseDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Purchase requests: PurchaseApply, the detail, and the approver's decision.
 */
public class PurchaseModel extends ApplyModel implements PurchaseContract.Model {

    @Override
    public void apply(String reason_id, String time, String goodsname, String sku, String nums, String money,
                      String remark, String attachment, String approver_id, String copy_id, String project_id,
                      String price, PurchaseContract.ApplyCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("reason_id", reason_id);
        map.put("time", time);
        map.put("goodsname", goodsname);
        map.put("sku", sku);
        map.put("nums", nums);
        map.put("money", money);
        map.put("remark", remark);
        map.put("attachment", attachment);
        map.put("approver_id", approver_id);
        map.put("copy_id", copy_id);
        map.put("project_id", project_id);
        map.put("price", price);
        submit(HttpUrl.PurchaseApply, map, callback::apply);
    }

    @Override
    public void getDetail(String id, int sctype, int mtype, PurchaseContract.DetailCallback callback) {
        detail(id, sctype, mtype, PurchaseDetailBean.class, callback::getDetail);
    }

    @Override
    public void approve(String id, String state) {
        decide(id, state, () -> {
        });
    }
}
