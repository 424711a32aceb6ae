/*
 * Relays loan applications, detail lookups and approval decisions between the view and the model.
 * apply and getDetail return the model's callback result to the view. approve sends the id and
 * state only.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.LoanContract;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.LoanDetailBean;

public class LoanPresenter extends BasePresenter<LoanContract.Model
        , LoanContract.View> implements LoanContract.Presenter {
    @Override
    public void apply(String reason, String money, String type
            , String time, String payee, String payee_phone, String bank_card
            , String bank, String remark, String attachment, String approver_id, String copy_id, String project_id) {
        // All thirteen fields go to the model unvalidated and in the order shown, and the reply
        // string from ApplyCallback is handed to the view as it is.
        model.apply(reason, money, type, time, payee, payee_phone, bank_card, bank, remark, attachment, approver_id, copy_id, project_id, new LoanContract.ApplyCallback() {
            @Override
            public void apply(String s) {
                view.apply(s);
            }
        });
    }

    @Override
    public void getDetail(String id, int type, int mtype) {
        model.getDetail(id, type, mtype, new LoanContract.DetailCallback() {
            @Override
            public void getDetail(LoanDetailBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void approve(String id, String state) {
        // No callback is passed, so the view gets no result from this approval through the
        // presenter.
        model.approve(id, state);
    }
}
