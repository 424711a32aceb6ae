/*
 * Shows one of the two lists that reach the user, chosen by the type string passed to getInstance,
 * on top of ApproveListFragment's paging and kind filter. The base class asks for kinds and pages
 * through loadTypes and loadPage, these forward to the presenter, and the presenter's answers come
 * back through getType and getData into showTypes and showPage.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.approve;

import com.obvalia.cad.mvp.contract.workbench.approve.ApprovedDealContract;
import com.obvalia.cad.mvp.model.workbench.approve.ApprovedDealModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.ApprovedDealPresenter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;

import android.os.Bundle;

import java.util.List;

/**
 * 待我审批 (list "2": what came to me to approve, waiting or decided) or 抄送我的 ("3"), by kind.
 */
public class ApprovedDealFragment extends ApproveListFragment<ApprovedDealContract.Model, ApprovedDealContract.View,
        ApprovedDealContract.Presenter> implements ApprovedDealContract.View {

    /**
     * type is set both on the field, for immediate use, and in the arguments, which survive
     * re-creation by the system.
     */
    public static ApprovedDealFragment getInstance(String type) {
        ApprovedDealFragment fragment = new ApprovedDealFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment that the system re-creates gets its type back from the arguments.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // type is restored before the base class's onCreate, so the field already holds it when
        // the base setup runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadTypes() {
        mPresenter.getType();
    }

    @Override
    protected void loadPage(int page) {
        // The kind filter goes in the fourth argument here, where SubmittedDealFragment puts it in
        // the third; the other filter slots are left empty.
        mPresenter.getData(type, "", "", template, "", page);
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
    public ApprovedDealContract.Model createModel() {
        return new ApprovedDealModel();
    }

    @Override
    public ApprovedDealContract.Presenter createPresenter() {
        return new ApprovedDealPresenter();
    }

    @Override
    public ApprovedDealContract.View createView() {
        return this;
    }
}
