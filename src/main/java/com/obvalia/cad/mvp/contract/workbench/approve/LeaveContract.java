/*
 * Declares leave handling: load a detail, approve, submit an application, and calculate a day
 * count. getDetail, apply and calculate each pair a Model method with a callback whose signature
 * matches the View method of the same name. The Presenter versions take the same arguments minus
 * the callback. approve has no callback or View method.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.LeaveDetailBean;

public interface LeaveContract {
    interface View {
        void getDetail(LeaveDetailBean data);

        void apply(String id);

        /**
         * Receives the day count as a string, as produced by Model.calculate.
         */
        void calculate(String days);
    }

    interface Model extends IBaseModel {

        void getDetail(String id, int page, int pageNum, DetailCallback callback);

        void approve(String id, String handle);

        /**
         * Takes nine strings in a fixed order, then the callback. days is passed in by the caller
         * rather than worked out here, and ApplyCallback returns the new application's id.
         */
        void apply(String type, String Sdate, String startTime, String endDate, String endTime, String days, String approved, String desc, String other, ApplyCallback callback);

        /**
         * Takes a start and an end value and returns the number of days as a string through
         * CalculateCallback.
         */
        void calculate(String start, String endTime, CalculateCallback callback);
    }

    interface DetailCallback {
        void getDetail(LeaveDetailBean data);
    }

    interface ApplyCallback {
        void apply(String id);
    }

    interface CalculateCallback {
        void calculate(String days);
    }


    interface Presenter extends IBasePresenter<Model, View> {

        void getDetail(String id, int page, int pageNum);

        void approve(String id, String handle);

        void apply(String type, String Sdate, String startTime, String endDate, String endTime, String days, String approved, String desc, String other);

        void calculate(String start, String endTime);
    }

}
