/*
 * Covers login by username and password, wxLogin by a code, and fetching a document by key. Each
 * Model call reports through a one-method callback whose parameter type matches the View method of
 * the same name, and the Presenter takes the same arguments without the callback.
 */
package com.obvalia.cad.mvp.contract.login;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.model.finance.MineData;
import com.obvalia.cad.mvp.ui.bean.login.LoginBean;

public interface LoginContract {
    interface Model extends IBaseModel {
        //登陆
        void login(String username,String password,String community_id,String invitation_id,LoginCallback callback);

        //微信登陆
        void wxLogin(String code,WxLoginCallback callback);

        //获取协议
        void getDocument(String key,DocumentCallBack callBack);
    }

    interface View {
        //登录
        void login(LoginBean bean);

        //微信登录
        void wxLogin(LoginBean bean);

        //获取协议
        void getDocument(MineData bean);
    }

    /**
     * Marking code as final on an interface method does not bind implementations; each
     * implementing method chooses its own parameter modifiers.
     */
    interface Presenter extends IBasePresenter<Model,View> {
        //登录
        void login(String username,String password,String community_id,String invitation_id);

        //微信登录
        void wxLogin(final String code);

        //获取协议
        void getDocument(String key);
    }

    interface LoginCallback {
        void login(LoginBean bean);
    }

    interface WxLoginCallback {
        void wxLogin(LoginBean bean);
    }

    interface DocumentCallBack {
        void getDocument(MineData mineData);
    }
}
