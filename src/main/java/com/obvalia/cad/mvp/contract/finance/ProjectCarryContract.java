/*
 * Carry-over contract: getData lists projects through Callback, and carry sends a project id with
 * a type string, answered by a CarryCallback that carries no value.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.ProjectCarryBean;

/**
 * 项目结转：已结转的项目列表，结转一个项目。
 */
public interface ProjectCarryContract {
    interface View {
        //null 表示暂无结转的项目
        void getData(ProjectCarryBean bean);
    }

    interface Model extends IBaseModel {
        void getData(Callback callback);

        //type 1 结转，2 恢复
        void carry(String project_id, String type, CarryCallback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();

        /**
         * The View declares no carry method, so the only result it can receive from this contract
         * is the list from getData.
         */
        void carry(String project_id, String type);
    }

    interface Callback {
        void getData(ProjectCarryBean bean);
    }

    interface CarryCallback {
        void carry();
    }
}
