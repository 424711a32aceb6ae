/*
 * Declares MVP types for one member's punch statistics, loaded by date range and member id into a
 * StatisticsMeBean, and for approving an entry with a status, cause and remark.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.StatisticsMeBean;

public interface PunchStatisticsItemContract {

    interface Model extends IBaseModel{

        void approve(String id,String status,String cause,String remark, ApproveCallback callback);

        void getData(String startDate,String endDate,String memberId,Callback callback);

    }

    interface View{

        void approve();

        void getData(StatisticsMeBean bean);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void approve(String id,String status,String cause,String remark);

        void getData(String startDate,String endDate,String memberId);

    }

    /**
     * This method carries no data, like View.approve, so the view learns nothing about the
     * approval beyond the call itself.
     */
    interface ApproveCallback{

        void approve();

    }

    interface Callback{

        void getData(StatisticsMeBean bean);

    }

}
