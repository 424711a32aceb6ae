/*
 * Relays the worker roster's list, delete and export requests to the model through anonymous
 * callbacks. getData and export take the same four filters: workid, project_id, tid and reside.
 */
package com.obvalia.cad.mvp.presenter.workbench.worker;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.worker.WorkerContract;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

/**
 * Relays the roster's list, delete and export to the model; results go to the view unchanged.
 */
public class WorkerPresenter extends BasePresenter<WorkerContract.Model, WorkerContract.View>
        implements WorkerContract.Presenter {

    @Override
    public void getData(String workid, String project_id, String tid, String reside) {
        model.getData(workid, project_id, tid, reside, new WorkerContract.Callback() {
            @Override
            public void getData(List<WorkerBean> workerList) {
                view.getData(workerList);
            }
        });
    }

    @Override
    public void del(String werid) {
        // The delete callback carries nothing about which worker was removed; the view only learns
        // that the deletion completed.
        model.del(werid, new WorkerContract.DelCallback() {
            @Override
            public void del() {
                view.del();
            }
        });
    }

    @Override
    public void export(String workid, String project_id, String tid, String reside) {
        // The export gets the same four filter values, in the same order as getData, and the view
        // receives the model's ExportBean unchanged.
        model.export(workid, project_id, tid, reside, new WorkerContract.ExportCallback() {
            @Override
            public void export(ExportBean bean) {
                view.export(bean);
            }
        });
    }
}
