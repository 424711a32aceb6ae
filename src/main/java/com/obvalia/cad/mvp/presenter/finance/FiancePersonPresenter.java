/*
 * Relays four finance-person requests to the model. Each call passes a callback that hands the
 * model's result to the view method of the same name; getData and getProject forward the type
 * string unchanged.
 */
package com.obvalia.cad.mvp.presenter.finance;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.finance.FiancePersonContract;

public class FiancePersonPresenter extends BasePresenter<FiancePersonContract.Model, FiancePersonContract.View> implements FiancePersonContract.Presenter {
    @Override
    public void getDefault() {
        model.getDefault(type -> view.getDefault(type));
    }

    @Override
    public void account() {
        model.account(type -> view.account(type));
    }

    @Override
    public void getData(String type) {
        model.getData(type, bean -> view.getData(bean));
    }

    @Override
    public void getProject(String type) {
        model.getProject(type, beans -> view.getProject(beans));
    }
}
