/*
 * Roster contract: getData and export take the same four filters in the same order, del removes
 * one worker by werid, and each answers through its own callback into the View. The Model also
 * declares getType and getGroup, shaped like WorkerAddContract's lookups.
 */
package com.obvalia.cad.mvp.contract.workbench.worker;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

/**
 * The real-name roster: the filtered worker list, deleting a worker and exporting the list.
 */
public interface WorkerContract {
    interface View {
        /**
         * A failed load arrives as null.
         */
        void getData(List<WorkerBean> workerList);

        /**
         * This carries no id, so a screen that has to drop the deleted row must keep werid itself
         * or reload.
         */
        void del();

        void export(ExportBean bean);
    }

    interface Model extends IBaseModel {
        void getData(String workid, String project_id, String tid, String reside, Callback callback);

        void getType(TypeCallback callback);

        void getGroup(String project_id, GroupCallback callback);

        void del(String werid, DelCallback callback);

        /**
         * It uses the same filters in the same order as getData, so passing the values used for
         * the list exports what the user sees.
         */
        void export(String workid, String project_id, String tid, String reside, ExportCallback callback);
    }

    interface Callback {
        /**
         * A null list and an empty list are different answers here, so a receiver has to check for
         * null before iterating.
         */
        void getData(List<WorkerBean> workerList);
    }

    interface TypeCallback {
        void getType(List<DefaultBean> typeList);
    }

    interface GroupCallback {
        void getGroup(List<GroupBean> groupList);
    }

    interface DelCallback {
        void del();
    }

    interface ExportCallback {
        void export(ExportBean bean);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData(String workid, String project_id, String tid, String reside);

        void del(String werid);

        void export(String workid, String project_id, String tid, String reside);
    }
}
