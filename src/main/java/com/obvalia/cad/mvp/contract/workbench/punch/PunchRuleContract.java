/*
 * Declares MVP types for listing punch rules: the presenter's getData takes no arguments, and the
 * model loads a list of PunchRuleCommuteBean and returns it through Callback, mirroring
 * View.getData.
 */
package com.obvalia.cad.mvp.contract.workbench.punch;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleCommuteBean;

import java.util.List;

public interface PunchRuleContract {

    interface Model extends IBaseModel{

        void getData(Callback callback);

    }

    interface View{

        void getData(List<PunchRuleCommuteBean> data);

    }

    interface Presenter extends IBasePresenter<Model,View>{

        void getData();

    }

    interface Callback{

        void getData(List<PunchRuleCommuteBean> data);

    }

}
