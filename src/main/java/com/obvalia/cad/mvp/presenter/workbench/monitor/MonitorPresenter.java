/*
 * Fetches an access token, a device list and a replay for one device number, each through its own
 * model callback, and forwards the results to the view. The replay path differs: it unwraps the
 * bean and sends only its play URL.
 */
package com.obvalia.cad.mvp.presenter.workbench.monitor;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.monitor.MonitorContract;
import com.obvalia.cad.mvp.ui.bean.monitor.AccessTokenBean;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceListBean;
import com.obvalia.cad.mvp.ui.bean.monitor.ReplayBean;

public class MonitorPresenter extends BasePresenter<MonitorContract.Model, MonitorContract.View>  implements MonitorContract.Presenter{

    @Override
    public void getToken() {
        model.getToken(new MonitorContract.TokenCallback() {
            @Override
            public void getToken(AccessTokenBean bean) {
                view.getToken(bean);
            }
        });
    }

    @Override
    public void getDevice() {
        model.getDevice(new MonitorContract.DeviceCallback() {
            @Override
            public void getDevice(DeviceListBean bean) {
                view.getDevice(bean);
            }
        });
    }

    @Override
    public void getReplay(String sno) {
        model.getReplay(sno, new MonitorContract.ReplayCallback() {
            @Override
            public void getReplay(ReplayBean bean) {
                // Only the play URL leaves the bean, so the view method takes that value rather
                // than the whole ReplayBean.
                view.getReplay(bean.getPlayUrl());
            }
        });
    }
}
