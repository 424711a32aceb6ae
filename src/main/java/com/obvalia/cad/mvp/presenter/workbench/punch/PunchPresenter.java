/*
 * Binds the punch model and view types to the base presenter without adding any methods.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchContract;

public class PunchPresenter extends BasePresenter<PunchContract.Model, PunchContract.View> implements PunchContract.Presenter {
}
