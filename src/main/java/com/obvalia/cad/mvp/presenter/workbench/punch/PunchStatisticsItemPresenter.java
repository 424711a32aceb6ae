/*
 * Loads one user's statistics for a date and type, and sends approval decisions. Both go to the
 * model with callbacks. The stats bean reaches the view, while approval reports only that it
 * finished.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsItemContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;

public class PunchStatisticsItemPresenter extends BasePresenter<PunchStatisticsItemContract.Model, PunchStatisticsItemContract.View> implements PunchStatisticsItemContract.Presenter {

    @Override
    public void getData(String user_id, String date, String type) {
        model.getData(user_id, date, type, new PunchStatisticsItemContract.Callback() {
            @Override
            public void getData(StatisticsMeBean bean) {
                view.getData(bean);
            }
        });
    }

    @Override
    public void approve(String type, String workerid, String dk_date, String status) {
        // Unlike PunchTeamDetailPresenter.approve, type here is a string. All four values pass
        // through unchanged.
        model.approve(type, workerid, dk_date, status, new PunchStatisticsItemContract.ApproveCallback() {
            @Override
            public void approve() {
                view.approve();
            }
        });
    }
}
