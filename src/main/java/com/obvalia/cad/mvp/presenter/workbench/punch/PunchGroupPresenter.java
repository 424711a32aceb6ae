/*
 * Drives a group punch screen with five model calls. Type, group, worker and punch-type lists each
 * come back through their own callback and go to the view unchanged. The punch call sends
 * position, coordinates, picture, project and team with no callback, so its outcome is not
 * reported through this presenter.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchGroupContract;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTypeBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

public class PunchGroupPresenter extends BasePresenter<PunchGroupContract.Model,
        PunchGroupContract.View> implements PunchGroupContract.Presenter {

    @Override
    public void getType() {
        // Takes no arguments, and the DefaultBean list goes straight to the view's getType.
        model.getType(new PunchGroupContract.TypeCallback() {
            @Override
            public void getType(List<DefaultBean> beanList) {
                view.getType(beanList);
            }
        });
    }

    @Override
    public void getGroup(String project_id) {
        model.getGroup(project_id, new PunchGroupContract.GroupCallback() {
            @Override
            public void getGroup(List<GroupBean> beanList) {
                view.getGroup(beanList);
            }
        });
    }

    @Override
    public void getData(String workid, String project_id, String tid, String reside, String list) {
        // The five filter strings keep their order. The list parameter is a string, not a
        // collection, and is passed on as received.
        model.getData(workid, project_id, tid, reside, list, new PunchGroupContract.Callback() {
            @Override
            public void getData(List<WorkerBean> beanList) {
                view.getData(beanList);
            }
        });
    }

    @Override
    public void punch(String position, String lat, String lng, String picture, String project_id, String team) {
        model.punch(position, lat, lng, picture, project_id, team);
    }

    @Override
    public void punchType() {
        // Separate from getType, this call yields PunchTypeBean items through its own callback
        // type.
        model.punchType(new PunchGroupContract.PunchTypeCallback() {
            @Override
            public void punchType(List<PunchTypeBean> beanList) {
                view.punchType(beanList);
            }
        });
    }
}
