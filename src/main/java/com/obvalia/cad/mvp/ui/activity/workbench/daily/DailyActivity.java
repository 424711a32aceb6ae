package com.obvalia.cad.mvp.ui.activity.workbench.daily;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.PlainActivity;

/**
 * 工作日报 (workbench tile): the shortest screen, its title over an empty page; no daily contract exists.
 */
public class DailyActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workbench_tile;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        ((TitleBar) findViewById(R.id.tile_title)).setTitle("工作日报");
    }
}
