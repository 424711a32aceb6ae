/*
 * Two relays: getList and getGroup each call the model and hand its result, a list or a single
 * bean, unchanged to the view method of the same name.
 */
package com.obvalia.cad.mvp.presenter.news;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.news.WorkMailContract;

/**
 * MailPresenter's list and group requests for the forward-target picker.
 */
public class WorkMailPresenter extends BasePresenter<WorkMailContract.Model, WorkMailContract.View>
        implements WorkMailContract.Presenter {
    @Override
    public void getList() {
        model.getList(beanList -> view.getList(beanList));
    }

    @Override
    public void getGroup() {
        model.getGroup(bean -> view.getGroup(bean));
    }
}
