/*
 * Ties WaterModeAddContract's model and view types to BasePresenter and adds no behaviour of its
 * own.
 */
package com.obvalia.cad.mvp.presenter.team;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.team.WaterModeAddContract;

public class WaterModeAddPresenter extends BasePresenter<WaterModeAddContract.Model
        , WaterModeAddContract.View> implements WaterModeAddContract.Presenter {
}
