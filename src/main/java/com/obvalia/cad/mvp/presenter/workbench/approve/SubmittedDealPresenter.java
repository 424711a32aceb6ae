/*
 * Loads type options and the paged list of submitted approval items by calling the model, and
 * passes each callback result back to the view. It mirrors ApprovedDealPresenter, but filters by
 * state instead of applicant.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.SubmittedDealContract;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;

import java.util.List;

public class SubmittedDealPresenter extends BasePresenter<SubmittedDealContract.Model
        , SubmittedDealContract.View> implements SubmittedDealContract.Presenter {
    @Override
    public void getType() {
        model.getType(new SubmittedDealContract.TypeCallback() {
            @Override
            public void getType(List<DialogBean> beanList) {
                view.getType(beanList);
            }
        });
    }

    @Override
    public void getData(String type, String date, String template, String search, String state, int page) {
        // The filters and the page number go to the model unchanged; the int code from the
        // callback is not read here and goes to the view with the list.
        model.getData(type, date, template, search, state, page, new SubmittedDealContract.Callback() {
            @Override
            public void getData(List<ApprovedBean> beanList, int code) {
                view.getData(beanList, code);
            }
        });
    }
}
