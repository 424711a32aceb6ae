/*
 * Holds empty Model, View and Presenter interfaces; the Presenter is typed by
 * IBasePresenter<Model,View> but declares no calls.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface AddFriendContract {
    interface Model extends IBaseModel {

    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {

    }
}
