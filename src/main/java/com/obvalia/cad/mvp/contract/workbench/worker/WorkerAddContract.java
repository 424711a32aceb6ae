/*
 * Worker form contract: the Presenter asks the Model for lookups, additions and deletions, each
 * answered by its own callback, and forwards the results to the View. Several callbacks return
 * less than the View method needs, so the missing values, such as the new name or the deleted ids,
 * have to come from the original request. Saving the worker goes through onCreate, which has no
 * callback.
 */
package com.obvalia.cad.mvp.contract.workbench.worker;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

/**
 * Adding, editing and viewing one real-name worker, with the work types, team groups and projects
 * the form picks from.
 */
public interface WorkerAddContract {
    interface View {
        void getDetail(WorkerBean bean);

        void getType(List<DefaultBean> typeList);

        void getGroup(List<GroupBean> groupList);

        /**
         * AddTypeCallback returns only the new id, so wname here has to come from the addType
         * request.
         */
        void addType(String id, String wname);

        /**
         * Likewise, AddGroupCallback returns only the id, so tname is the value that was sent to
         * addGroup.
         */
        void addGroup(String id, String tname);

        /**
         * DelTypeCallback carries no value, so ids has to be the list that was sent to the Model's
         * delType.
         */
        void delType(List<String> ids);

        void delGroup(List<String> ids);

        /**
         * As with delType and delGroup, the ids come from the request, since DelProjectCallback is
         * empty.
         */
        void delProject(List<String> ids);
    }

    interface Model extends IBaseModel {
        void getType(TypeCallback callback);

        /**
         * Groups are fetched per project_id, unlike work types, which getType loads with no
         * filter.
         */
        void getGroup(String project_id, GroupCallback callback);

        void addType(String wname, AddTypeCallback callback);

        void addGroup(String tname, String project_id, AddGroupCallback callback);

        void delType(List<String> idList, DelTypeCallback callback);

        void delGroup(List<String> idList, DelGroupCallback callback);

        void delProject(List<String> idList, DelProjectCallback callback);

        /**
         * Seventeen strings in a fixed order, with no callback; id comes after remarks and before
         * reside, and because all are Strings a misplaced value compiles silently.
         */
        void onCreate(String uname, String idcard, String identityImageUrl, String icocard, String nation, String idarea,
                      String idtel, String banker, String bankcd, String workid, String project_id, String tid,
                      String artkind, String vocation, String remarks, String id, String reside);

        void getDetail(String id, DetailCallback callback);
    }

    interface TypeCallback {
        void getType(List<DefaultBean> typeList);
    }

    interface GroupCallback {
        void getGroup(List<GroupBean> groupList);
    }

    interface AddTypeCallback {
        void addType(String id);
    }

    interface AddGroupCallback {
        void addGroup(String id);
    }

    interface DelTypeCallback {
        void delType();
    }

    interface DelGroupCallback {
        void delGroup();
    }

    interface DelProjectCallback {
        void delProject();
    }

    interface DetailCallback {
        void getDetail(WorkerBean bean);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void onCreate(String uname, String idcard, String identityImageUrl, String icocard, String nation, String idarea,
                      String idtel, String banker, String bankcd, String workid, String project_id, String tid,
                      String artkind, String vocation, String remarks, String id, String reside);

        void getDetail(String id);

        void getType();

        void getGroup(String project_id);

        void addType(String wname);

        void addGroup(String tname, String project_id);

        void delType(List<String> ids);

        void delGroup(List<String> ids);

        void delProject(List<String> ids);
    }
}
