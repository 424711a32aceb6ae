/*
 * Declares MVP types for a group punch screen: loading workers filtered by date range, group, type
 * and keyword, listing a company's groups, listing types and punch types, and recording a punch.
 * Each lookup has its own callback interface whose single method matches a View method, and each
 * Presenter method takes the model's arguments without the callback.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTypeBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.GroupBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

public interface PunchGroupContract {

    interface Model extends IBaseModel{

        void getData(String startDate,String endDate,String groupId,String type,String keyword,Callback callback);

        void getGroup(String companyId,GroupCallback callback);

        void getType(TypeCallback callback);

        void punchType(PunchTypeCallback callback);

        /**
         * punch takes no callback and the View has no matching method, so the outcome of recording
         * a punch is not delivered through this contract.
         */
        void punch(String id,String longitude,String latitude,String address,String type,String contacts);

    }

    interface View{

        void getData(List<WorkerBean> data);

        void getGroup(List<GroupBean> data);

        void getType(List<DefaultBean> data);

        void punchType(List<PunchTypeBean> data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getData(String startDate,String endDate,String groupId,String type,String keyword);

        void getGroup(String companyId);

        void getType();

        void punchType();

        void punch(String id,String longitude,String latitude,String address,String type,String contacts);
    }

    interface Callback{

        void getData(List<WorkerBean> data);

    }

    interface GroupCallback{

        void getGroup(List<GroupBean> data);

    }

    interface TypeCallback{

        void getType(List<DefaultBean> data);

    }

    interface PunchTypeCallback{

        void punchType(List<PunchTypeBean> data);

    }

    }
