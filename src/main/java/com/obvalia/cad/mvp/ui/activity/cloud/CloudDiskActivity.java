package com.obvalia.cad.mvp.ui.activity.cloud;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.fragment.cloud.LocalFragment;

/**
 * Hosts the local files (LocalFragment), the page the workbench opens at position 1. The cloud page
 * (position 0) has no screen of its own; the files uploaded from here land in the team's cloud disk.
 */
public class CloudDiskActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_disk;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        if (getSupportFragmentManager().findFragmentById(R.id.cloud_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cloud_container, new LocalFragment())
                    .commitNow();
        }
    }
}
