/*
 * Binds the punch-check model and view types to the base presenter and adds no requests of its
 * own.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchCheckContract;

public class PunchCheckPresenter extends BasePresenter<PunchCheckContract.Model, PunchCheckContract.View> implements PunchCheckContract.Presenter {
}
