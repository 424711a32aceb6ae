/*
 * Declares MVP types for punch statistics from a given start date: the model returns a
 * StatisticsMeBean through Callback, matching View.getData.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;

public interface PunchStatisticsMeContract {

    interface Model extends IBaseModel{

        void getData(String startDate,Callback callback);

    }

    interface View{

        void getData(StatisticsMeBean data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getData(String startDate);

    }

    interface Callback{

        void getData(StatisticsMeBean data);

    }

}
