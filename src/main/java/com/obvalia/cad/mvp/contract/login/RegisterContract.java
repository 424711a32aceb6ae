/*
 * Registration contract. The Model takes seven Strings plus a callback, the Presenter takes the
 * same seven in the same order, and the callback's LoginBean matches View.register.
 */
package com.obvalia.cad.mvp.contract.login;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

public interface RegisterContract {
    interface Model extends IBaseModel {
        //注册
        void register(String username,String code,String password,String confirm_password,String company_id,String department_id,String invitation_id,RegisterCallback callback);
    }

    interface View {
        //注册
        void register(LoginBean bean);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //注册
        void register(String username,String code,String password,String confirm_password,String company_id,String department_id,String invitation_id);
    }

    /**
     * Because all seven fields are Strings, swapping password and confirm_password, for example,
     * still compiles, so callers must keep the declared order.
     */
    interface RegisterCallback {
        void register(LoginBean bean);
    }
}
