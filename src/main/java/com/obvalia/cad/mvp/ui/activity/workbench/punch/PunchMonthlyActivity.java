/*
 * Shows monthly punch statistics for one month and one of two punch types. It builds a ViewPager
 * strip of every month from January 2000 to the current month, and picking one updates year and
 * month. The two type labels set type to 1 or 2. Each change goes through load, which recolours
 * the labels and asks the presenter for that month. The getMonthly callback fills the summary text
 * and the list, and tapping a row opens PunchDetailActivity for that record's id.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchMonthlyContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchMonthlyModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchMonthlyPresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.punch.HorizontalScrollAdapter;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.MonthBean;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.MonthlyBean;
import com.obvalia.cad.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 月度统计（统计页进入）：月份条（每页半年，自 2000 年 1 月至本月）选月，内勤/外勤切换；显示当月打卡人数、天数、
 * 按状态的次数与各条打卡，点一条进入打卡详情。
 */
public class PunchMonthlyActivity extends BaseActivity<PunchMonthlyContract.Model, PunchMonthlyContract.View,
        PunchMonthlyContract.Presenter> implements PunchMonthlyContract.View {

    private TextView tvSummary;
    /**
     * Index 0 is pm_inside (type 1) and index 1 is pm_outside (type 2). load relies on this order
     * when it colours them.
     */
    private TextView[] types;
    private BaseQuickAdapter<MonthlyBean.ListBean, BaseViewHolder> adapter;
    /**
     * The punch type sent to getMonthly: 1 or 2, starting at 1.
     */
    private int type = 1;
    /**
     * year and month start at the current date. They change only when a month in the strip is
     * picked.
     */
    private int year = DateUtils.getYear();
    private int month = DateUtils.getMonth();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_monthly;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        tvSummary = findViewById(R.id.pm_summary);
        TextView tvYear = findViewById(R.id.pm_year);
        List<MonthBean> months = new ArrayList<>();
        // The list has (year − 2000) × 12 + month entries, oldest first. For example, month 3 with
        // two full years before the current one gives 12 × 2 + 3 = 27.
        for (int y = 2000; y <= year; y++) {
            // The current year stops at the current month, so future months are never offered.
            for (int m = 1; m <= (y == year ? month : 12); m++) {
                months.add(new MonthBean(y, m));
            }
        }
        HorizontalScrollAdapter strip = new HorizontalScrollAdapter(mActivity, months);
        strip.setActionListener(bean -> {
            year = bean.getYear();
            month = bean.getMonth();
            load();
        });
        ViewPager pager = findViewById(R.id.pm_pager);
        pager.setAdapter(strip);
        // Page p holds the months of half-year p counted from January 2000.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvYear.setText((2000 + position / 2) + "年");
            }
        });
        // Opens on the last page, which holds the newest months.
        pager.setCurrentItem(strip.getCount() - 1);
        // Written after setCurrentItem, so the header shows the current year whether or not the
        // page listener fired.
        tvYear.setText(year + "年");
        types = new TextView[]{findViewById(R.id.pm_inside), findViewById(R.id.pm_outside)};
        for (int i = 0; i < types.length; i++) {
            // t is copied per loop so that each label's lambda captures its own type, 1 or 2.
            int t = i + 1;
            types[i].setOnClickListener(v -> {
                type = t;
                load();
            });
        }
        RecyclerView recycler = findViewById(R.id.pm_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<MonthlyBean.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder holder, MonthlyBean.ListBean bean) {
                holder.setText(android.R.id.text1, bean.getUname() + "　" + bean.getDate() + " " + bean.getTime() + " " + bean.getKind());
                holder.setText(android.R.id.text2, bean.getStatus());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // The row's id is passed under "id", the extra PunchDetailActivity reads to load the
            // record.
            bundle.putString("id", adapter.getItem(position).getId());
            setIntent(PunchDetailActivity.class, bundle);
        });
        recycler.setAdapter(adapter);
        // Loads the first time with the type, year and month held in the fields.
        load();
    }

    private void load() {
        // Colours only the label at index type − 1 as selected. For example, type 2 highlights
        // pm_outside.
        for (int i = 0; i < types.length; i++) {
            types[i].setTextColor(getResColor(i == type - 1 ? R.color.color_1e7fe8 : R.color.color_333333));
        }
        // year and month are sent as plain decimal strings, so month 3 goes as "3" and not "03".
        mPresenter.getMonthly(type, String.valueOf(year), String.valueOf(month));
    }

    @Override
    public void getMonthly(MonthlyBean monthly) {
        tvSummary.setText(monthly.getMonth() + "　" + monthly.getType_name() + "\n打卡 " + monthly.getPeople() + " 人，"
                + monthly.getDays() + " 天，共 " + monthly.getTotal() + " 次\n待审批 " + monthly.getPending() + "　已通过 "
                + monthly.getPassed() + "　已驳回 " + monthly.getRejected());
        adapter.setList(monthly.getList());
    }

    @Override
    public PunchMonthlyContract.Model createModel() {
        return new PunchMonthlyModel();
    }

    @Override
    public PunchMonthlyContract.Presenter createPresenter() {
        return new PunchMonthlyPresenter();
    }

    @Override
    public PunchMonthlyContract.View createView() {
        return this;
    }
}
