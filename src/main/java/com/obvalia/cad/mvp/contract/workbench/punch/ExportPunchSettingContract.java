/*
 * Declares MVP types for the punch export settings screen: an export request over a start and end
 * time, and typed keyword lookups whose results arrive via callbacks.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.DefaultBean;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;

import java.util.List;

public interface ExportPunchSettingContract {

    interface Model extends IBaseModel{

        void export(int isTeamLeader,String type,String pid,String startTime,String endTime,ExportCallback callback);

        void getData(int type,String keyword,Callback callback);

    }

    interface View{

        void export(ExportBean bean);

        /**
         * Unlike Callback.getData, this also takes the int type, so the type from the presenter's
         * getData call has to be kept and handed back together with the list.
         */
        void getData(int type,List<DefaultBean> data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void export(int isTeamLeader,String type,String pid,String startTime,String endTime);

        void getData(int type,String keyword);

    }

    interface ExportCallback{

        void export(ExportBean bean);

    }

    interface Callback{

        void getData(List<DefaultBean> data);

    }

}
