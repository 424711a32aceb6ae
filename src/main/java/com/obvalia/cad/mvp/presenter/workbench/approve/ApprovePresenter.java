/*
 * Ties ApproveContract's model and view types to BasePresenter and adds no behaviour of its own.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.ApproveContract;

public class ApprovePresenter extends BasePresenter<ApproveContract.Model
        , ApproveContract.View> implements ApproveContract.Presenter {

}
