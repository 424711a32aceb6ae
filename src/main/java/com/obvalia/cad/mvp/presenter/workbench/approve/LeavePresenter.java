/*
 * Relays leave-duration calculation, leave applications, detail lookups and approval decisions
 * between the view and the model. calculate, apply and getDetail each pass the model's callback
 * result straight to the view. approve sends the id and state without a callback.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.LeaveContract;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.LeaveDetailBean;

public class LeavePresenter extends BasePresenter<LeaveContract.Model
        , LeaveContract.View> implements LeaveContract.Presenter {
    @Override
    public void calculate(String starttime, String endtime) {
        // No check is made that the start time comes before the end time, so any ordering is left
        // to the model.
        model.calculate(starttime, endtime, new LeaveContract.CalculateCallback() {
            @Override
            public void calculate(String s) {
                view.calculate(s);
            }
        });
    }

    @Override
    public void apply(String type, String starttime, String endtime, String reason,
                      String attachment, String approver_id, String copy_id, String xm_name, String project_id) {
        // Unlike FundsPresenter, apply does no validation here; every field, including attachment
        // and copy_id, is forwarded as given, and the view receives the model's reply string.
        model.apply(type, starttime, endtime, reason, attachment, approver_id, copy_id, xm_name, project_id, new LeaveContract.ApplyCallback() {
            @Override
            public void apply(String s) {
                view.apply(s);
            }
        });
    }

    @Override
    public void getDetail(String id, int type, int mtype) {
        model.getDetail(id, type, mtype, new LeaveContract.DetailCallback() {
            @Override
            public void getDetail(LeaveDetailBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void approve(String id, String state) {
        // Nothing is returned to the view from here, so the view is not told the outcome of the
        // approval by this presenter.
        model.approve(id, state);
    }
}
