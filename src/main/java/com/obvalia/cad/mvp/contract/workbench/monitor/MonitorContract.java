/*
 * Declares the monitoring screen's MVP types for loading the device list, an access token and a
 * replay. Each model call answers through its own callback, whose data matches a View method
 * except for replay.
 */
package com.obvalia.cad.mvp.contract.workbench.monitor;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.monitor.AccessTokenBean;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceListBean;
import com.obvalia.cad.mvp.ui.bean.monitor.ReplayBean;

public interface MonitorContract {

    interface Model extends IBaseModel{

        void getDevice(DeviceCallback callback);

        void getReplay(String code,ReplayCallback callback);

        void getToken(TokenCallback callback);

    }

    interface View{

        /**
         * Takes a String url, whereas the model's ReplayCallback delivers a whole ReplayBean, so
         * the view never receives the bean itself.
         */
        void getReplay(String url);

        void getToken(AccessTokenBean accessToken);

        void getDevice(DeviceListBean list);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getReplay(String deviceSerial);

        void getToken();

        void getDevice();

    }

    interface DeviceCallback{

        void getDevice(DeviceListBean list);

    }

    interface ReplayCallback{

        void getReplay(ReplayBean replay);

    }

    interface TokenCallback{

        void getToken(AccessTokenBean accessToken);

    }

}
