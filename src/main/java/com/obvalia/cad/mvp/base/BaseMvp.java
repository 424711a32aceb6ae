/*
 * Factories a screen implements so its base class can wire presenter, model and view.
 */
package com.obvalia.cad.mvp.base;

/**
 * 基类接口
 */
public interface BaseMvp<M extends IBaseModel, V, P extends IBasePresenter<M, V>> {

    P createPresenter();

    /**
     * 数据层
     */
    M createModel();

    /**
     * 视图层
     */
    V createView();

}
