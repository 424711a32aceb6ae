/*
 * Relays the history stream request to the model and passes the returned bean unchanged to the
 * view's getData.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.HistoryStreamContract;

public class HistoryStreamPresenter extends BasePresenter<HistoryStreamContract.Model, HistoryStreamContract.View> implements HistoryStreamContract.Presenter {
    @Override
    public void getData() {
        model.getData(bean -> view.getData(bean));
    }
}
