/*
 * Declares loading, pinning and deleting announcements. getData passes an AnnounceBean list from
 * Model through Callback to a View method of the same shape. Deletion works by id in the Model but
 * by list position in the View.
 */
package com.obvalia.cad.mvp.contract.workbench;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import java.util.List;

public interface AnnounceContract {
    interface View {
        void getData(List<AnnounceBean> announceBeans);

        void del(int position);
    }

    interface Model extends IBaseModel {
        void getData(Callback callback);

        /**
         * Has no callback, so callers get no result from this contract.
         */
        void top(String id);

        void del(String id, DelCallback callback);
    }

    interface DelCallback {
        /**
         * Takes no arguments, so the caller has to keep the list position itself.
         */
        void del();
    }


    interface Callback {
        void getData(List<AnnounceBean> announceBeans);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();

        void top(String id);

        /**
         * Takes both values because Model.del needs the id while View.del needs the position once
         * DelCallback fires.
         */
        void del(String id, int position);
    }

}
