/*
 * Requests team statistics for a date string from the model and, when the callback returns a
 * StatisticsTeamBean, passes it to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsDetailContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsTeamBean;

public class PunchStatisticsDetailPresenter extends BasePresenter<PunchStatisticsDetailContract.Model, PunchStatisticsDetailContract.View> implements PunchStatisticsDetailContract.Presenter {

    @Override
    public void getTeam(String date) {
        // The date string is passed on without being parsed or checked here.
        model.getTeam(date, new PunchStatisticsDetailContract.TeamCallback() {
            @Override
            public void getTeam(StatisticsTeamBean bean) {
                view.getTeam(bean);
            }
        });
    }
}
