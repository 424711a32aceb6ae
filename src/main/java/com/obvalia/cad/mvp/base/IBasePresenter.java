/*
 * Presenter contract: register model and view, bind a Context, and tear down.
 */
package com.obvalia.cad.mvp.base;

import android.content.Context;

public interface IBasePresenter<M extends IBaseModel, V> {

    void registerModel(M model);

    void registerView(V view);

    void bindContext(Context context);

    void destroy();
}
