/*
 * Binds the punch-statistics model and view types to the base presenter and declares no methods of
 * its own.
 */
package com.obvalia.cad.mvp.presenter.workbench.punch;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchStatisticsContract;

public class PunchStatisticsPresenter extends BasePresenter<PunchStatisticsContract.Model, PunchStatisticsContract.View> implements PunchStatisticsContract.Presenter {
}
