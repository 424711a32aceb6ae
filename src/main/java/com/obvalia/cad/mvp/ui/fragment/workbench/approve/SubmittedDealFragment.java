/*
 * Shows the list of the user's own requests, fixed to list type "1", using ApproveListFragment's
 * paging and kind filter; the base asks through loadTypes and loadPage, and the presenter's
 * answers return through getType and getData into showTypes and showPage.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.approve;

import com.obvalia.cad.mvp.contract.workbench.approve.SubmittedDealContract;
import com.obvalia.cad.mvp.model.workbench.approve.SubmittedDealModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.SubmittedDealPresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;

import java.util.List;

/**
 * 我申请的: the requests I applied for (list "1"), by kind.
 */
public class SubmittedDealFragment extends ApproveListFragment<SubmittedDealContract.Model, SubmittedDealContract.View,
        SubmittedDealContract.Presenter> implements SubmittedDealContract.View {

    public SubmittedDealFragment() {
        // Set in the constructor, so an instance the system re-creates gets "1" again without any
        // arguments.
        type = "1";
    }

    @Override
    protected void loadTypes() {
        mPresenter.getType();
    }

    @Override
    protected void loadPage(int page) {
        // The kind filter is the third argument here, unlike the fourth in ApprovedDealFragment;
        // every other filter slot is left empty.
        mPresenter.getData(type, "", template, "", "", page);
    }

    @Override
    public void getType(List<DialogBean> beans) {
        showTypes(beans);
    }

    @Override
    public void getData(List<ApprovedBean> datas, int total) {
        showPage(datas, total);
    }

    @Override
    public SubmittedDealContract.Model createModel() {
        return new SubmittedDealModel();
    }

    @Override
    public SubmittedDealContract.Presenter createPresenter() {
        return new SubmittedDealPresenter();
    }

    @Override
    public SubmittedDealContract.View createView() {
        return this;
    }
}
