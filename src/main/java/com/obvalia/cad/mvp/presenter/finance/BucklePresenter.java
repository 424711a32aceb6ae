/*
 * Relays the buckle screen's list request to the model and passes the returned beans unchanged to
 * view.getData.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.BuckleContract;

public class BucklePresenter extends BasePresenter<BuckleContract.Model, BuckleContract.View> implements BuckleContract.Presenter {
    @Override
    public void getData() {
        model.getData(beans -> view.getData(beans));
    }
}
