/*
 * Relays purchase applications, detail lookups and approval decisions between the view and the
 * model. apply and getDetail pass the model's callback result to the view. approve forwards the id
 * and state without any reply.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.PurchaseContract;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PurchaseDetailBean;

public class PurchasePresenter extends BasePresenter<PurchaseContract.Model
        , PurchaseContract.View> implements PurchaseContract.Presenter {
    @Override
    public void apply(String reason_id, String time, String goodsname,
                      String sku, String nums, String money, String remark,
                      String attachment, String approver_id,
                      String copy_id, String project_id, String price) {
        // price comes last in both signatures, after project_id, so it must stay in that position
        // if either side changes; the presenter does not check that money and price agree with
        // nums.
        model.apply(reason_id, time, goodsname, sku, nums, money, remark, attachment, approver_id, copy_id, project_id, price, new PurchaseContract.ApplyCallback() {
            @Override
            public void apply(String s) {
                view.apply(s);
            }
        });
    }

    @Override
    public void getDetail(String id, int type, int mtype) {
        model.getDetail(id, type, mtype, new PurchaseContract.DetailCallback() {
            @Override
            public void getDetail(PurchaseDetailBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void approve(String id, String state) {
        // No callback is passed, so this presenter sends no approval result to the view.
        model.approve(id, state);
    }
}
