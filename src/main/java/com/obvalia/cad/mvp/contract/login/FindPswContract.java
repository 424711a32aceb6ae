/*
 * Contract for resetting a password. Model and Presenter share one reset signature with no
 * callback, and View declares no methods, so no result comes back through these types.
 */
package com.obvalia.cad.mvp.contract.login;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface FindPswContract {
    interface Model extends IBaseModel {
        //找回密码
        void reset(String username,String code,String password,String confirm_password);
    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {
        //找回密码
        void reset(String username,String code,String password,String confirm_password);
    }
}
