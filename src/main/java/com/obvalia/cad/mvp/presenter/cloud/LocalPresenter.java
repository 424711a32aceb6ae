package com.obvalia.cad.mvp.presenter.cloud;

import com.obvalia.cad.mvp.base.BasePresenter;
import com.obvalia.cad.mvp.contract.cloud.LocalContract;

/**
 * Binds the local files' model and view; no logic beyond BasePresenter.
 */
public class LocalPresenter extends BasePresenter<LocalContract.Model, LocalContract.View>
        implements LocalContract.Presenter {
}
