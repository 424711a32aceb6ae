/*
 * Declares applying for, viewing and approving a funds request. Only getDetail reports back: the
 * Model hands a FundsDetailBean to DetailCallback, whose signature matches View.getDetail. apply
 * and approve take no callback, so no result comes back through this contract.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.FundsDetailBean;

public interface FundsContract {
    interface View {
        void getDetail(FundsDetailBean data);
    }

    interface Model extends IBaseModel {
        /**
         * All eight fields are passed as strings, including fees and the times.
         */
        void apply(String title, String type, String desc, String startTime, String endTime, String fees, String remark, String applys);

        /**
         * id selects the request, and page and pageNum are passed along for paging.
         */
        void getDetail(String id, int page, int pageNum, DetailCallback callback);

        void approve(String id, String handle);
    }

    interface DetailCallback {
        void getDetail(FundsDetailBean data);
    }


    interface Presenter extends IBasePresenter<Model, View> {
        void apply(String title, String type, String desc, String startTime, String endTime, String fees, String remark, String applys);

        void getDetail(String id, int page, int pageNum);

        void approve(String id, String handle);
    }

}
