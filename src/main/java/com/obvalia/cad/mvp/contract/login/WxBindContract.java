/*
 * Binding contract. Model.bind takes username and code plus a BindCallback, Presenter.bind takes
 * the same two Strings, and the callback's LoginBean is what View.bind receives.
 */
package com.obvalia.cad.mvp.contract.login;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

public interface WxBindContract {
    interface Model extends IBaseModel {
        //绑定手机/登录
        void bind(String username,String code,BindCallback callback);
    }

    interface View {
        //绑定手机
        void bind(LoginBean bean);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //绑定手机
        void bind(String username,String code);
    }

    interface BindCallback {
        void bind(LoginBean bean);
    }
}
