/*
 * Relays six finance stream requests to the model: detail and type lists by type, the stream
 * filtered by type, pid, time and project, and the staff list, build list and export. Each call
 * passes a callback that forwards the result unchanged to the view method of the same name.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.StreamContract;

public class StreamPresenter extends BasePresenter<StreamContract.Model, StreamContract.View> implements StreamContract.Presenter {
    @Override
    public void getDetail(String type) {
        model.getDetail(type, bean -> view.getDetail(bean));
    }

    @Override
    public void getType(String type) {
        model.getType(type, beans -> view.getType(beans));
    }

    @Override
    public void getData(String type, String pid, String time, String project_id) {
        model.getData(type, pid, time, project_id, bean -> view.getData(bean));
    }

    @Override
    public void getStaff(String staff, String project_id) {
        model.getStaff(staff, project_id, bean -> view.getStaff(bean));
    }

    @Override
    public void getBuild(String project_id) {
        model.getBuild(project_id, beans -> view.getBuild(beans));
    }

    @Override
    public void export(String project_id, int type) {
        // The int export type is passed to the model as it is, and the view receives whatever bean
        // the model returns for it.
        model.export(project_id, type, bean -> view.export(bean));
    }
}
