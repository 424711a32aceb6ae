/*
 * Loads the type options and the paged list of approval items by calling the model. Each result is
 * relayed to the view through a callback, and the view can use the type options to choose the
 * filters it passes to getData.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.ApprovedDealContract;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;

import java.util.List;

public class ApprovedDealPresenter extends BasePresenter<ApprovedDealContract.Model
        , ApprovedDealContract.View> implements ApprovedDealContract.Presenter {
    @Override
    public void getType() {
        model.getType(new ApprovedDealContract.TypeCallback() {
            @Override
            public void getType(List<DialogBean> beanList) {
                view.getType(beanList);
            }
        });
    }

    @Override
    public void getData(String type, String applicant, String date, String template, String search, int page) {
        // The five filters and the page number go to the model unchanged; the int code from the
        // callback is passed on to the view alongside the list without being read here.
        model.getData(type, applicant, date, template, search, page, new ApprovedDealContract.Callback() {
            @Override
            public void getData(List<ApprovedBean> beanList, int code) {
                view.getData(beanList, code);
            }
        });
    }
}
