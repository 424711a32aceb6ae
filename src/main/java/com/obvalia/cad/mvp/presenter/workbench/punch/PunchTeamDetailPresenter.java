/*
 * Lists team punch data filtered by type, project, identity, state and date, and sends approval
 * decisions. Each call passes a model callback. The list reaches the view unchanged, and approval
 * reports only that it ran.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchTeamDetailContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTeamData;

import java.util.List;

public class PunchTeamDetailPresenter extends BasePresenter<PunchTeamDetailContract.Model, PunchTeamDetailContract.View> implements PunchTeamDetailContract.Presenter {

    @Override
    public void getData(int type, String project_id, int identity, String state, String date) {
        // Type and identity are ints while the rest are strings, and all are passed in declared
        // order.
        model.getData(type, project_id, identity, state, date, new PunchTeamDetailContract.Callback() {
            @Override
            public void getData(List<PunchTeamData> beanList) {
                view.getData(beanList);
            }
        });
    }

    @Override
    public void approve(int type, String workerid, String dk_date, String status) {
        // The empty callback carries no result, so the view cannot tell from it which worker was
        // approved.
        model.approve(type, workerid, dk_date, status, new PunchTeamDetailContract.ApproveCallback() {
            @Override
            public void approve() {
                view.approve();
            }
        });
    }
}
