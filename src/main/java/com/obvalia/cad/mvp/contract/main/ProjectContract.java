/*
 * Project list contract. getData delivers a List<ProjectBean> through Callback, and del removes a
 * project by project_id through an empty DelCallback. Presenter.del also takes the list position,
 * which is the int View.del receives, since the callback carries none.
 */
package com.obvalia.cad.mvp.contract.main;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.mail.ProjectBean;

import java.util.List;

public interface ProjectContract {
    interface Model extends IBaseModel {
        //获取项目
        void getData(Callback callback);

        //删除项目
        void del(String project_id,DelCallback callback);
    }

    interface View {
        //获取项目
        void getData(List<ProjectBean> beans);

        //删除项目
        void del(int position);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        //获取项目
        void getData();

        //删除项目
        void del(int position,String project_id);
    }

    interface Callback {
        void getData(List<ProjectBean> beans);
    }

    interface DelCallback {
        void del();
    }
}
