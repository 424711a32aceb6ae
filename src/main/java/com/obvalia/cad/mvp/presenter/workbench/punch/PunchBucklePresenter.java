/*
 * Requests a worker list from the model with no arguments and, when the callback delivers it,
 * passes the list unchanged to the view.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchBuckleContract;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

public class PunchBucklePresenter extends BasePresenter<PunchBuckleContract.Model, PunchBuckleContract.View> implements PunchBuckleContract.Presenter {

    @Override
    public void getData() {
        // Nothing is cached here, and each call starts a new model request.
        model.getData(new PunchBuckleContract.Callback() {
            @Override
            public void getData(List<WorkerBean> beanList) {
                view.getData(beanList);
            }
        });
    }
}
