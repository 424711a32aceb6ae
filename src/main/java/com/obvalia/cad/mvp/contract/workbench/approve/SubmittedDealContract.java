/*
 * Declares two callback-based fetches: type options as DialogBeans, and a filtered, paged list of
 * ApprovedBeans with a total. Each Model method takes the Presenter's arguments plus a callback
 * whose signature matches the View method of the same name.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;

import java.util.List;

public interface SubmittedDealContract {
    interface View {
        void getType(List<DialogBean> beans);

        /**
         * total comes alongside the current page, so the View can compare it with the items loaded
         * so far.
         */
        void getData(List<ApprovedBean> datas, int total);
    }

    interface Model extends IBaseModel {
        void getType(TypeCallback callback);

        /**
         * Takes five filter strings and a page number in the same order as Presenter.getData.
         */
        void getData(String type, String applyBy, String desc, String createTime, String dataScope,
                     int pageNo, Callback callback);
    }

    interface TypeCallback {
        void getType(List<DialogBean> beans);
    }

    interface Callback {
        void getData(List<ApprovedBean> datas, int total);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getType();

        void getData(String type, String applyBy, String desc, String createTime, String dataScope, int pageNo);
    }

}
