/*
 * Relays the account screen's single data request to the model and passes the returned bean
 * unchanged to view.getData.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.AccountContract;

public class AccountPresenter extends BasePresenter<AccountContract.Model, AccountContract.View> implements AccountContract.Presenter {
    @Override
    public void getData() {
        model.getData(bean -> view.getData(bean));
    }
}
