/*
 * Ties the punch-clock model and view types to the base presenter and defines no methods.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchClockContract;

public class PunchClockPresenter extends BasePresenter<PunchClockContract.Model, PunchClockContract.View> implements PunchClockContract.Presenter {
}
