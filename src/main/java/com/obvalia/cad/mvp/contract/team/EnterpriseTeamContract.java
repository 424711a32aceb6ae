/*
 * Declares a callback-based flow for fetching a company list and sending a join request. The
 * Presenter's getCompanyList() and join(id) match Model methods that also take a Callback or
 * JoinCallback. Those callbacks have the same signatures as the View methods, so a result can be
 * passed straight on to the View.
 */
package com.obvalia.cad.mvp.contract.team;

import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.main.ChangeBean;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;

import java.util.List;

public interface EnterpriseTeamContract {
    interface Callback {
        void getCompanyList(List<EnterpriseBean> beans);
    }

    interface View {
        void getCompanyList(List<EnterpriseBean> beans);

        void join(ChangeBean bean);
    }

    interface Model extends IBaseModel {
        void getCompanyList( Callback callback);

        void join(String id, JoinCallback callback);

        /**
         * Takes only a company id and no callback, so no result comes back through this contract.
         */
        void getUserRole(String companyId);

    }

    interface JoinCallback {
        void join(ChangeBean bean);

    }

    /**
     * Reports one boolean result, true or false, for the role check.
     */
    interface GetRoleCallback {
        void onGetRoleSuccess(boolean isRoleCompany);
    }

    interface Presenter extends IBasePresenter<Model,View> {
        void getCompanyList();

        void join(String id);
    }

}
