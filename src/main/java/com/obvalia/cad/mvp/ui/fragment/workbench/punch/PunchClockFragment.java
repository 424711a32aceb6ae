/*
 * Holds the personal punch pages, in-office (type 1) and field (type 2), in a ViewPager with two
 * text tabs above it. A tab click moves the pager, and the pager's page change recolors the tabs,
 * so both ways of switching keep the highlight in step.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.punch;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.FragmentPageAdapter;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchClockContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchClockModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchClockPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人打卡：内勤打卡（type 1）和外勤打卡（type 2）两页
 */
public class PunchClockFragment extends BaseFragment<PunchClockContract.Model, PunchClockContract.View,
        PunchClockContract.Presenter> implements PunchClockContract.View {

    /**
     * Indexed like the pager pages: 0 is the in-office tab, 1 the field tab.
     */
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_clock;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{mView.findViewById(R.id.fg_pc_inside), mView.findViewById(R.id.fg_pc_outside)};
        ViewPager pager = mView.findViewById(R.id.fg_pc_pager);
        List<Fragment> list = new ArrayList<>();
        list.add(PunchClockDealFragment.getInstance(1));
        list.add(PunchClockDealFragment.getInstance(2));
        // The titles list follows the same order as the fragments in list.
        pager.setAdapter(new FragmentPageAdapter(getChildFragmentManager(), list, Arrays.asList("内勤打卡", "外勤打卡")));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // position is copied to a final local so each lambda keeps its own index.
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(v -> pager.setCurrentItem(position));
        }
        // The page listener only fires on a change, so the starting tab is highlighted here.
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab gets the blue color, every other tab the grey one.
            tabs[i].setTextColor(Color.parseColor(i == position ? "#1E7FE8" : "#525156"));
        }
    }

    /**
     * Nothing is fetched by this fragment itself; its pages are built in initView.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public PunchClockContract.Model createModel() {
        return new PunchClockModel();
    }

    @Override
    public PunchClockContract.Presenter createPresenter() {
        return new PunchClockPresenter();
    }

    @Override
    public PunchClockContract.View createView() {
        return this;
    }
}
