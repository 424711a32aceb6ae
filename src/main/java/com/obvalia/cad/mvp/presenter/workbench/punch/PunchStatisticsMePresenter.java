/*
 * Requests statistics for a date string, with no user argument, and passes the StatisticsMeBean
 * from the model's callback to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsMeContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;

public class PunchStatisticsMePresenter extends BasePresenter<PunchStatisticsMeContract.Model, PunchStatisticsMeContract.View> implements PunchStatisticsMeContract.Presenter {

    @Override
    public void getData(String date) {
        // Uses the same bean type as PunchStatisticsItemPresenter, but sends no user or type.
        model.getData(date, new PunchStatisticsMeContract.Callback() {
            @Override
            public void getData(StatisticsMeBean bean) {
                view.getData(bean);
            }
        });
    }
}
