/*
 * Passes company-list and join requests from the view to the model, then hands each result the
 * model delivers through its callback back to the view. Both methods use the model and view fields
 * inherited from BasePresenter, so these must be set before either method is called.
 */
package com.obvalia.cad.mvp.presenter.team;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.team.EnterpriseTeamContract;
import com.obvalia.cad.mvp.ui.bean.main.ChangeBean;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;

import java.util.List;

public class EnterpriseTeamPresenter extends BasePresenter<EnterpriseTeamContract.Model
        , EnterpriseTeamContract.View> implements EnterpriseTeamContract.Presenter {
    @Override
    public void getCompanyList() {
        // The anonymous callback only forwards the list, so any empty or failed result reaches the
        // view exactly as the model reports it.
        model.getCompanyList(new EnterpriseTeamContract.Callback() {
            @Override
            public void getCompanyList(List<EnterpriseBean> beanList) {
                view.getCompanyList(beanList);
            }
        });
    }

    @Override
    public void join(String company_id) {
        model.join(company_id, new EnterpriseTeamContract.JoinCallback() {
            @Override
            public void join(ChangeBean bean) {
                view.join(bean);
                // This runs inside the join callback, so getUserRole for the same company_id is
                // requested only after the join has answered and the view has already received the
                // result.
                model.getUserRole(company_id);
            }
        });
    }
}
