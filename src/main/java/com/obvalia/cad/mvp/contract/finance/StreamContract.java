/*
 * Stream screen contract: for each of the six View methods there is a Presenter call that takes
 * the Model's arguments minus the callback, and a one-method callback whose value type matches the
 * View method's parameter. The Model also has getPart, whose PartCallback yields the same bean
 * list type as BuildCallback.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceDetailBean;
import com.obvalia.cad.mvp.ui.bean.finance.NoteTypeBean;
import com.obvalia.cad.mvp.ui.bean.finance.StaffBean;
import com.obvalia.cad.mvp.ui.bean.finance.StreamBuildBean;
import com.obvalia.cad.mvp.ui.bean.finance.StreamsBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;

import java.util.List;

/**
 * 流水：合计、科目、按日/月/年分组的流水、按成员和按楼栋的汇总、导出。
 * 除 getType 外，失败时回调得到 null。
 */
public interface StreamContract {
    interface View {
        void getDetail(FinanceDetailBean bean);

        void getType(List<NoteTypeBean> beans);

        void getData(StreamsBean bean);

        void getStaff(StaffBean bean);

        void getBuild(List<StreamBuildBean> beans);

        void export(ExportBean bean);
    }

    /**
     * Each call answers only through the callback passed last, so results arrive asynchronously
     * and in no fixed order relative to one another.
     */
    interface Model extends IBaseModel {
        //合计
        void getDetail(String type, DetailCallback callback);

        //科目
        void getType(String type, TypeCallback callback);

        //流水 pid 科目，time 日/月/年
        void getData(String type, String pid, String time, String project_id, Callback callback);

        //按成员汇总
        void getStaff(String staff, String project_id, StaffCallback callback);

        //按楼栋汇总
        void getBuild(String project_id, BuildCallback callback);

        //按分部分项汇总
        void getPart(String project_id, String type_id, PartCallback callback);

        //导出，project_id "0" 为全部项目
        void export(String project_id, int type, ExportCallback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getDetail(String type);

        void getType(String type);

        /**
         * The arguments match the Model's getData in the same order; all four are strings, so
         * swapping pid and time still compiles without complaint.
         */
        void getData(String type, String pid, String time, String project_id);

        void getStaff(String staff, String project_id);

        void getBuild(String project_id);

        /**
         * type is an int here, unlike the string type of the other calls, and goes with project_id
         * to the Model's export.
         */
        void export(String project_id, int type);
    }

    /**
     * FiancePersonModel adapts its DataCallback to this interface with a method reference, which
     * works because both take a single FinanceDetailBean.
     */
    interface DetailCallback {
        void getDetail(FinanceDetailBean bean);
    }

    interface TypeCallback {
        void getType(List<NoteTypeBean> beans);
    }

    interface Callback {
        void getData(StreamsBean bean);
    }

    interface StaffCallback {
        void getStaff(StaffBean bean);
    }

    interface BuildCallback {
        void getBuild(List<StreamBuildBean> beans);
    }

    /**
     * Same list type as BuildCallback, so one adapter can show both the building summary and the
     * part summary.
     */
    interface PartCallback {
        void getPart(List<StreamBuildBean> beans);
    }

    interface ExportCallback {
        void export(ExportBean bean);
    }
}
