package com.obvalia.cad.mvp.ui.activity.workbench.trail;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.PlainActivity;

/**
 * 轨迹记录 (workbench tile): the shortest screen, its title over an empty page; no trail contract exists.
 */
public class TrailRecordActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workbench_tile;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        ((TitleBar) findViewById(R.id.tile_title)).setTitle("轨迹记录");
    }
}
