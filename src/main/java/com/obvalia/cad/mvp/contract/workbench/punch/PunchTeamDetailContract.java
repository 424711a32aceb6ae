/*
 * Declares MVP types for a team's punch entries, fetched by status, start time, page, detail id
 * and type, and for approving an entry with an isTeamLeader flag, status and cause.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchTeamData;

import java.util.List;

public interface PunchTeamDetailContract {

    interface Model extends IBaseModel{

        void approve(int isTeamLeader, String id, String status, String cause, ApproveCallback callback);

        /**
         * page is an int, and the View receives the list of PunchTeamData for each request through
         * Callback.
         */
        void getData(int status, String startTime, int page, String detailId,String type, Callback callback);

    }

    interface View{

        void approve();

        void getData(List<PunchTeamData> data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void approve(int isTeamLeader, String id, String status, String cause);

        void getData(int status, String time, int page,String detailId,String type);

    }

    interface ApproveCallback{

        void approve();

    }

    interface Callback{

        void getData(List<PunchTeamData> data);

    }

}
