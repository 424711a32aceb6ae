/*
 * Declares MVP types for team punch statistics: the presenter asks for a start date, and the model
 * returns a StatisticsTeamBean via TeamCallback, matching View.getTeam.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsTeamBean;

public interface PunchStatisticsDetailContract {

    interface Model extends IBaseModel{

        void getTeam(String startDate,TeamCallback callback);

    }

    interface View{

        void getTeam(StatisticsTeamBean team);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getTeam(String startDate);

    }

    interface TeamCallback{

        void getTeam(StatisticsTeamBean team);

    }

}
