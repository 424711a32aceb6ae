/*
 * Declares publishing with a title, a reader string and content. Neither layer returns a result,
 * and the View is empty.
 */
package com.obvalia.cad.mvp.contract.workbench;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface AnnouncePublishContract {
    interface View {
    }

    interface Model extends IBaseModel {
        void publish(String title, String readyUser, String content);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void publish(String title, String readyUser, String content);
    }
}
