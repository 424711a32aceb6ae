/*
 * Forwards a device-add request to the model and, when the model's callback fires, tells the view
 * the add finished.
 */
package com.obvalia.cad.mvp.presenter.workbench.monitor;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.monitor.DeviceAddContract;

public class DeviceAddPresenter extends BasePresenter<DeviceAddContract.Model, DeviceAddContract.View> implements DeviceAddContract.Presenter {

    @Override
    public void add(String sno, String scode, String project_id, String sarea) {
        // The callback carries no data, so the view learns only that the add completed.
        model.add(sno, scode, project_id, sarea, new DeviceAddContract.AddCallback() {
            @Override
            public void add() {
                view.add();
            }
        });
    }
}
