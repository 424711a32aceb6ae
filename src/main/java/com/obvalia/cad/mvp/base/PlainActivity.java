package com.obvalia.cad.mvp.base;

/**
 * A screen without contract: no presenter, model or view for BaseActivity to wire up.
 */
public abstract class PlainActivity extends BaseActivity<IBaseModel, Object, IBasePresenter<IBaseModel, Object>> {

    @Override
    public IBaseModel createModel() {
        return null;
    }

    @Override
    public IBasePresenter<IBaseModel, Object> createPresenter() {
        return null;
    }

    @Override
    public Object createView() {
        return null;
    }
}
