/*
 * Defines the device-add screen's MVP types: the presenter takes code, name, account and password,
 * and the model performs the add and reports back through AddCallback.
 */
package com.obvalia.cad.mvp.contract.workbench.monitor;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface DeviceAddContract {

    interface Model extends IBaseModel{

        void add(String code,String name,String account,String password,AddCallback callback);

    }

    interface View{

        void add();

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void add(String code,String name,String account,String password);

    }

    interface AddCallback{

        void add();

    }

}
