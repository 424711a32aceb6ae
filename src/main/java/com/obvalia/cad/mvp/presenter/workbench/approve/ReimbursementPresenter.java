/*
 * Relays reimbursement type options, reimbursement applications, detail lookups and approval
 * decisions between the view and the model. getTypes supplies DialogBean options, so the view can
 * pick a type before it calls apply. Every call except approve returns the model's callback result
 * to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.ReimbursementContract;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ReimbursementDetailBean;

import java.util.List;

public class ReimbursementPresenter extends BasePresenter<ReimbursementContract.Model
        , ReimbursementContract.View> implements ReimbursementContract.Presenter {
    @Override
    public void getTypes() {
        // The options reach the view unchanged and in the model's order; an empty list is not
        // handled here.
        model.getTypes(new ReimbursementContract.TypeCallback() {
            @Override
            public void getTypes(List<DialogBean> beanList) {
                view.getTypes(beanList);
            }
        });
    }

    @Override
    public void apply(String type, String time, String amount, String remark, String attachment, String approver_id, String copy_id, String xm_name, String project_id) {
        // The amount and every other field go to the model as raw strings with no validation, and
        // the reply string from ApplyCallback is passed to the view.
        model.apply(type, time, amount, remark, attachment, approver_id, copy_id, xm_name, project_id, new ReimbursementContract.ApplyCallback() {
            @Override
            public void apply(String s) {
                view.apply(s);
            }
        });
    }

    @Override
    public void getDetail(String id, int type, int mtype) {
        model.getDetail(id, type, mtype, new ReimbursementContract.DetailCallback() {
            @Override
            public void getDetail(ReimbursementDetailBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void approve(String id, String state) {
        // No callback is passed, so the view is not told the result of the approval by this
        // presenter.
        model.approve(id, state);
    }
}
