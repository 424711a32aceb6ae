/*
 * Groups three empty interfaces, View, Model and Presenter, with the Presenter typed by this
 * contract's own Model and View.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface ApprovedContract {
    interface View {
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model,View> {
    }

}
