/*
 * Detail-lookup contract. Model.getInfo fetches by id and hands an InfoBean to Callback, whose
 * method has the same signature as View.getInfo, while Presenter.getInfo takes just the id.
 */
package com.obvalia.cad.mvp.contract.mail;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.InfoBean;

public interface InfoContract {
    interface Model extends IBaseModel {
        //获取详情
        void getInfo(String id,Callback callback);
    }

    interface View {
        //获取详情
        void getInfo(InfoBean bean);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //获取详情
        void getInfo(String id);
    }

    interface Callback {
        void getInfo(InfoBean bean);
    }
}
