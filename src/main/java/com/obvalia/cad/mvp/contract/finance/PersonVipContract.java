/*
 * Empty View, Model and Presenter, so the purchase screen declares no requests or View callbacks
 * through this contract.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * 购买会员。
 */
public interface PersonVipContract {
    interface View {
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model, View> {
    }
}
