/*
 * Finance-settings contract: getData loads the member list, and del removes one member by user_id,
 * each answered through its own callback type.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;

import java.util.List;

/**
 * 财务设置：记账成员名单及移除成员。
 */
public interface FinanceSetContract {
    interface View {
        void getData(List<FianceLimitBean> beans);

        void del();
    }

    interface Model extends IBaseModel {
        //记账成员
        void getData(Callback callback);

        //移除记账成员
        void del(String user_id, DelCallback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();

        /**
         * View.del carries no id, so a screen that needs to know which member left has to keep
         * user_id itself or reload with getData.
         */
        void del(String user_id);
    }

    interface Callback {
        void getData(List<FianceLimitBean> beans);
    }

    /**
     * PersonalEditionContract.Model.del also answers through this interface.
     */
    interface DelCallback {
        void del();
    }
}
