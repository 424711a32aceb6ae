/*
 * Join contract. Model and Presenter share join(String code) with no callback, and View declares
 * nothing, so no result returns through here.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface JoinTeamContract {
    interface Model extends IBaseModel {
        //加入企业
        void join(String code);
    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {
        //加入企业
        void join(String code);
    }
}
