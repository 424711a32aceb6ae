/*
 * Ties NewApplyContract's model and view types to BasePresenter and adds no behaviour of its own.
 */
package com.obvalia.cad.mvp.presenter.workbench.approve;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.approve.NewApplyContract;

public class NewApplyPresenter extends BasePresenter<NewApplyContract.Model
        , NewApplyContract.View> implements NewApplyContract.Presenter {
}
