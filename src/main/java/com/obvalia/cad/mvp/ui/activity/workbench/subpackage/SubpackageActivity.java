package com.obvalia.cad.mvp.ui.activity.workbench.subpackage;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.PlainActivity;

/**
 * 分包管理 (a paid workbench tile): the shortest screen, its title over an empty page; no subpackage contract exists.
 */
public class SubpackageActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workbench_tile;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        ((TitleBar) findViewById(R.id.tile_title)).setTitle("分包管理");
    }
}
