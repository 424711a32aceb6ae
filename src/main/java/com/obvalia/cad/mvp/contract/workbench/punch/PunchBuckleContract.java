/*
 * Declares MVP types for a screen that loads a list of WorkerBean: the presenter's no-argument
 * getData starts the load and the model returns the list through Callback, matching View.getData.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

public interface PunchBuckleContract {

    interface Model extends IBaseModel{

        void getData(Callback callback);

    }

    interface View{

        void getData(List<WorkerBean> data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getData();

    }

    interface Callback{

        void getData(List<WorkerBean> data);

    }

}
