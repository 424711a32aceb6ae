/*
 * Empty View, Model and Presenter: the screen binds to the base MVP types and declares no calls of
 * its own.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * 个人信息：昵称、头像。
 */
public interface PersonInfoContract {
    interface View {
    }

    interface Model extends IBaseModel {
    }

    interface Presenter extends IBasePresenter<Model, View> {
    }
}
