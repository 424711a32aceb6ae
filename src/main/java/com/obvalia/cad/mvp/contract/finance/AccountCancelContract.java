package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * 注销账号。
 */
public interface AccountCancelContract {
    interface View {
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model, View> {
    }
}
