/*
 * Serves a group-punch dialog: it loads building or floor lists and submits a punch, both through
 * model callbacks. Lists go back with the type that requested them, while the punch reports only
 * completion.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchGroupDialogContract;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;

import java.util.List;

public class PunchGroupDialogPresenter extends BasePresenter<PunchGroupDialogContract.Model, PunchGroupDialogContract.View> implements PunchGroupDialogContract.Presenter {

    @Override
    public void getBuildFloor(int type, String project_id, String buding_id) {
        model.getBuildFloor(type, project_id, buding_id, new PunchGroupDialogContract.BuildFloorCallback() {
            @Override
            public void getBuildFloor(List<BuildBean> beanList) {
                // The captured type argument is echoed so the view can tell which list arrived.
                view.getBuildFloor(type, beanList);
            }
        });
    }

    @Override
    public void punch(String position, String lat, String lng, String picture, String project_id, String team, String secid, String flid, String remark, String type) {
        // All ten strings pass in declared order, ending with type. The empty callback only tells
        // the view that the model called back.
        model.punch(position, lat, lng, picture, project_id, team, secid, flid, remark, type, new PunchGroupDialogContract.PunchCallback() {
            @Override
            public void punch() {
                view.punch();
            }
        });
    }
}
