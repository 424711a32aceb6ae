/*
 * Model, View and Presenter declare no methods; Model and Presenter get only what IBaseModel and
 * IBasePresenter declare.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface MerberMoreContract {
    interface Model extends IBaseModel {

    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {

    }
}
