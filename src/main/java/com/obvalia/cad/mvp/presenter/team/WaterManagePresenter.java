/*
 * Ties WaterManageContract's model and view to BasePresenter and adds no behaviour of its own.
 */
package com.obvalia.cad.mvp.presenter.team;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.team.WaterManageContract;

public class WaterManagePresenter extends BasePresenter<WaterManageContract.Model
        , WaterManageContract.View> implements WaterManageContract.Presenter {
}
