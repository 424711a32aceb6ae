/*
 * Declares empty Model, View and Presenter interfaces, bound together only through
 * IBasePresenter's Model and View type parameters.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface PunchCheckContract {

    interface Model extends IBaseModel{

    }

    interface View{

    }

    interface Presenter extends IBasePresenter<Model,View>{

    }

}
