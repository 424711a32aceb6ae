/*
 * Declares empty Model, View and Presenter types, so IBasePresenter<Model,View> can be satisfied
 * without operations.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface AddContract {
    interface Model extends IBaseModel {

    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {

    }
}
