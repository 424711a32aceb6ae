package com.obvalia.cad.mvp.contract.cloud;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * The local files (Constant.WORK) are read from disk; nothing goes through the backend.
 */
public interface LocalContract {
    interface View {
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model, View> {
    }
}
