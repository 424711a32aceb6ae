/*
 * Only empty contract types: Model extends IBaseModel, Presenter extends
 * IBasePresenter<Model,View>, and View extends nothing.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface BankContract {
    interface Model extends IBaseModel {

    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {

    }
}
