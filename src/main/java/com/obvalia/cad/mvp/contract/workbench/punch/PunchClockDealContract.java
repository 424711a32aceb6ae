/*
 * Declares MVP types for handling a punch: a check that yields a list of ProjectBean, an info
 * lookup that yields a PunchInfoBean, and the clock submission itself. The two lookups answer
 * through CheckCallback and InfoCallback, whose methods mirror the View's two methods.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchInfoBean;

import java.util.List;

public interface PunchClockDealContract {

    interface Model extends IBaseModel{

        void check(String type,String ymd,CheckCallback callback);

        void getInfo(int type,String time,String date,String remark,InfoCallback callback);

        /**
         * clock takes no callback and the View has no matching method, so the outcome of a punch
         * is not delivered through this contract.
         */
        void clock(int isTeamLeader, String deviceId, String latitude, String longitude, String address, String type, String ymd, String name);

    }

    interface View{

        void check(List<ProjectBean> data);

        void getInfo(PunchInfoBean info);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void check(String isTeamLeader,String ymd);

        void getInfo(int type,String startTime,String endTime,String date);

        void clock(int isTeamLeader, String deviceId, String latitude, String longitude, String address, String type, String ymd, String name);

    }

    interface CheckCallback{

        void check(List<ProjectBean> data);

    }

    interface InfoCallback{

        void getInfo(PunchInfoBean info);

    }

}
