/*
 * Relays payment applications, detail lookups and approval decisions between the view and the
 * model. apply and getDetail pass the model's callback result to the view. approve forwards only
 * the id and state.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.PaymentContract;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.PaymentDetailBean;

public class PaymentPresenter extends BasePresenter<PaymentContract.Model
        , PaymentContract.View> implements PaymentContract.Presenter {
    @Override
    public void apply(String reason, String money, String type
            , String time, String payee, String bank_card
            , String bank, String remark, String attachment, String approver_id, String copy_id, String project_id) {
        // This is the same sequence as the loan request but without a payee phone field; no field
        // is checked before being sent to the model.
        model.apply(reason, money, type, time, payee, bank_card, bank, remark, attachment, approver_id, copy_id, project_id, new PaymentContract.ApplyCallback() {
            @Override
            public void apply(String s) {
                view.apply(s);
            }
        });
    }

    @Override
    public void getDetail(String id, int type, int mtype) {
        model.getDetail(id, type, mtype, new PaymentContract.DetailCallback() {
            @Override
            public void getDetail(PaymentDetailBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void approve(String id, String state) {
        // No callback is passed, so the view is not notified of the result by this presenter.
        model.approve(id, state);
    }
}
