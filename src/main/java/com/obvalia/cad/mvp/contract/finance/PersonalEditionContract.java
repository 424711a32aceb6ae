/*
 * Member-list contract with the same calls as FinanceSetContract, but with its own Callback type
 * for the list and FinanceSetContract's DelCallback for removal.
 */
package com.obvalia.cad.mvp.contract.finance;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;

import java.util.List;

/**
 * 记账版设置：记账成员名单，移出成员（as FinanceSetContract）。
 */
public interface PersonalEditionContract {
    interface View {
        void getData(List<FianceLimitBean> beans);

        void del();
    }

    /**
     * EnterpriseEditionContract.Model extends this Model without additions, so any change here
     * changes that contract too.
     */
    interface Model extends IBaseModel {
        void getData(Callback callback);

        void del(String user_id, FinanceSetContract.DelCallback callback);
    }

    interface Presenter extends IBasePresenter<Model, View> {
        void getData();

        void del(String user_id);
    }

    interface Callback {
        void getData(List<FianceLimitBean> beans);
    }
}
