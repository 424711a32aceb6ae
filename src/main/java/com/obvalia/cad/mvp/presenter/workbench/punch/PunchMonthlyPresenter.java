/*
 * Requests a month's punch summary for a type, date and user, and forwards the MonthlyBean from
 * the model's callback to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchMonthlyContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.MonthlyBean;

public class PunchMonthlyPresenter extends BasePresenter<PunchMonthlyContract.Model, PunchMonthlyContract.View> implements PunchMonthlyContract.Presenter {

    @Override
    public void getMonthly(int type, String date, String user_id) {
        // The three arguments reach the model unchanged, and no date parsing happens here.
        model.getMonthly(type, date, user_id, new PunchMonthlyContract.Callback() {
            @Override
            public void getMonthly(MonthlyBean bean) {
                view.getMonthly(bean);
            }
        });
    }
}
