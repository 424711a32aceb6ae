package com.obvalia.cad.mvp.ui.activity.workbench.schedule;

import android.view.ViewGroup;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.ActivityScheduleBinding;
import com.obvalia.cad.mvp.base.PlainActivity;

/**
 * 日程 (workbench tile): the shortest screen on its layout (activity_schedule), titled; its pages have
 * no classes, so the navigation bar stays empty.
 */
public class ScheduleActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        ActivityScheduleBinding binding = ActivityScheduleBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.scheduleTitle.setTitle("日程");
    }
}
