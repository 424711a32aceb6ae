package com.obvalia.cad.mvp.ui.activity.workbench.daily;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * 工作日报 (workbench tile): the shortest screen, its title over an empty page; no daily contract exists.
 */
public class DailyActivity extends BaseActivity<IBaseModel, Object, IBasePresenter<IBaseModel, Object>> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workbench_tile;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        ((TitleBar) findViewById(R.id.tile_title)).setTitle("工作日报");
    }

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
