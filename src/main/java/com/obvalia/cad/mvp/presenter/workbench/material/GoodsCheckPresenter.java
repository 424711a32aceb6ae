package com.obvalia.cad.mvp.presenter.workbench.material;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.workbench.material.GoodsCheckContract;

/**
 * Binds the review tabs' model and view; no logic beyond BasePresenter.
 */
public class GoodsCheckPresenter extends BasePresenter<GoodsCheckContract.Model, GoodsCheckContract.View>
        implements GoodsCheckContract.Presenter {
}
