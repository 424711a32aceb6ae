/*
 * Relays device-setting actions between the view and the model. Detail, switch and delete requests
 * pass a callback whose answer goes to the view. Record, save and format calls pass none, so this
 * presenter sends the view nothing back for them.
 */
package com.obvalia.cad.mvp.presenter.workbench.monitor;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.monitor.FunctionSetContract;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceDetailBean;

public class FunctionSetPresenter extends BasePresenter<FunctionSetContract.Model, FunctionSetContract.View> implements FunctionSetContract.Presenter {

    @Override
    public void getDetail(String sno) {
        model.getDetail(sno, new FunctionSetContract.DetailCallback() {
            @Override
            public void getDetail(DeviceDetailBean bean) {
                view.getDetail(bean);
            }
        });
    }

    @Override
    public void onSwitch(String id, String openstatus) {
        // The integer code from the model reaches the view untouched, and the presenter does not
        // interpret it.
        model.onSwitch(id, openstatus, new FunctionSetContract.SwitchCallback() {
            @Override
            public void onSwitch(int code) {
                view.onSwitch(code);
            }
        });
    }

    @Override
    public void openRecord(String sno, String state) {
        // No callback is passed, so completion is not reported through this presenter.
        model.openRecord(sno, state);
    }

    @Override
    public void save(String sno, String project_id, String vname, String sarea) {
        model.save(sno, project_id, vname, sarea);
    }

    @Override
    public void format(String sno) {
        model.format(sno);
    }

    @Override
    public void del(String sno) {
        // Delete reports back with no payload, only the fact that the callback ran.
        model.del(sno, new FunctionSetContract.DelCallback() {
            @Override
            public void del() {
                view.del();
            }
        });
    }
}
