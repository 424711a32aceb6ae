/*
 * Presenter.dealt takes msg_id, agree_type and position, while Model.dealt takes id and
 * dialog_text plus a DealtCallback with no payload. The int that View.dealt receives can only come
 * from the request, where position is the sole int.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

public interface MessageWaitContract {
    interface Model extends IBaseModel {
        //处理待办事件 0 不同意1 同意
        void dealt(String id, String dialog_text, DealtCallback callback);
    }

    interface View {
        //处理待办事件
        void dealt(int number);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //处理待办事件 0 不同意1 同意
        void dealt(String msg_id, String agree_type, int position);
    }

    interface DealtCallback {
        void dealt();
    }
}
