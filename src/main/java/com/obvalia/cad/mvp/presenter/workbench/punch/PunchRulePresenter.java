/*
 * Fetches the list of punch rules with no arguments and forwards the PunchRuleCommuteBean list
 * from the model's callback to the view unchanged.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleContract;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleCommuteBean;

import java.util.List;

public class PunchRulePresenter extends BasePresenter<PunchRuleContract.Model, PunchRuleContract.View> implements PunchRuleContract.Presenter {

    @Override
    public void getData() {
        // Each call makes a new model request, and nothing is stored in the presenter.
        model.getData(new PunchRuleContract.Callback() {
            @Override
            public void getData(List<PunchRuleCommuteBean> beanList) {
                view.getData(beanList);
            }
        });
    }
}
