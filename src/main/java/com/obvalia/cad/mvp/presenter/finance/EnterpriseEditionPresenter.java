/*
 * Relays the enterprise edition screen's data request to the model and passes the returned beans
 * unchanged to the view's getData.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.EnterpriseEditionContract;

public class EnterpriseEditionPresenter extends BasePresenter<EnterpriseEditionContract.Model, EnterpriseEditionContract.View> implements EnterpriseEditionContract.Presenter {
    @Override
    public void getData() {
        model.getData(beans -> view.getData(beans));
    }
}
