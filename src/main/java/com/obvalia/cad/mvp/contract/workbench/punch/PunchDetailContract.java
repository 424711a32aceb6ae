/*
 * Declares MVP types for one punch record's detail: the model loads a PunchDetailBean by id and
 * hands it to Callback, whose method matches View.getData.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchDetailBean;

public interface PunchDetailContract {

    interface Model extends IBaseModel{

        void getData(String id,Callback callback);

    }

    interface View{

        void getData(PunchDetailBean data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getData(String isTeamLeader);

    }

    interface Callback{

        void getData(PunchDetailBean data);

    }

}
