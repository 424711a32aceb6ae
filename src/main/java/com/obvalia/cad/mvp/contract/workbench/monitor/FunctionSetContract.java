/*
 * Declares the device settings screen's MVP types, where each Presenter method takes the model's
 * arguments minus the callback. Deletion, detail lookup and switching report back through
 * DelCallback, DetailCallback and SwitchCallback, whose methods match the View's.
 */
package com.obvalia.cad.mvp.contract.workbench.monitor;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.monitor.DeviceDetailBean;

public interface FunctionSetContract {

    interface Model extends IBaseModel{

        void del(String id,DelCallback callback);

        void getDetail(String id,DetailCallback callback);

        /**
         * format, openRecord and save take no callback and have no View counterpart, so no result
         * of these calls reaches the view through this contract.
         */
        void format(String id);

        void onSwitch(String id,String name,SwitchCallback callback);

        void openRecord(String id,String record);

        void save(String id,String name,String account,String password);

    }

    interface View{

        void del();

        void getDetail(DeviceDetailBean detail);

        void onSwitch(int type);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void del(String id);

        void getDetail(String id);

        void format(String id);

        void onSwitch(String id,String name);

        void openRecord(String id,String record);

        void save(String id,String name,String account,String password);

    }

    interface DelCallback{

        void del();

    }

    interface DetailCallback{

        void getDetail(DeviceDetailBean detail);

    }

    interface SwitchCallback{

        void onSwitch(int type);

    }

}
