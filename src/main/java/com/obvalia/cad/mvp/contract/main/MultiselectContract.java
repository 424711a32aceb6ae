/*
 * Empty contract: the Presenter uses Model and View as IBasePresenter type arguments, and none of
 * the three declares a method.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface MultiselectContract {
    interface Model extends IBaseModel {

    }

    interface View {

    }

    interface Presenter extends IBasePresenter<Model,View> {

    }
}
