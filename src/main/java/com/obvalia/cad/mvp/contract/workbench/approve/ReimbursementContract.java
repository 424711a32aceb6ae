/*
 * Declares reimbursement handling: load expense types as DialogBeans, load a detail, approve, and
 * submit an application. getTypes, getDetail and apply each pair a Model method with a callback
 * whose signature matches the View method of the same name. approve has no callback or View
 * method, so it reports nothing back.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ReimbursementDetailBean;

import java.util.List;

public interface ReimbursementContract {
    interface View {
        void getTypes(List<DialogBean> data);

        void apply(String id);

        void getDetail(ReimbursementDetailBean data);
    }

    interface Model extends IBaseModel {
        void getDetail(String id, int page, int pageNum, DetailCallback callback);

        void approve(String id, String handle);

        /**
         * Takes nine strings in a fixed order, with id fourth between money and approved, and then
         * the callback. Callers must keep that order because all the parameters are plain strings.
         * ApplyCallback returns an id string.
         */
        void apply(String type, String reason, String money, String id, String approved, String Sdate, String endDate, String content, String other, ApplyCallback callback);

        void getTypes(TypeCallback callback);
    }

    interface DetailCallback {
        void getDetail(ReimbursementDetailBean data);
    }

    interface ApplyCallback {
        void apply(String id);
    }

    interface TypeCallback {
        void getTypes(List<DialogBean> data);
    }


    interface Presenter extends IBasePresenter<Model, View> {
        void getDetail(String id, int page, int pageNum);

        void approve(String id, String handle);

        /**
         * Has the same nine strings in the same order as Model.apply, without the callback.
         */
        void apply(String type, String reason, String money, String id, String approved, String Sdate, String endDate, String content, String other);

        void getTypes();
    }

}
