/*
 * Fills a FinanceAdapter from a single FinanceChart form request with type "1". The adapter starts
 * empty and receives the list on the main thread, bound to the activity's lifecycle through
 * RxLife.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.adapter.finance.FinanceAdapter;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceBean;

import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 图表：本年每月的动态产值与动态成本（利润类型的两项数字）。
 */
public class ChartActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    protected void initView() {
        RecyclerView chartRecycler = findViewById(R.id.chart_recycler);
        immersionBar(true, R.color.white, true);
        initRecycler2(chartRecycler, R.drawable.shape_line6, false);
        FinanceAdapter adapter = new FinanceAdapter(new ArrayList<FinanceBean>());
        chartRecycler.setAdapter(adapter);
        // Only the success path calls setList, so if the request fails the list stays empty.
        RxHttpFormParam.postForm(HttpUrl.FinanceChart)
                .add("type", "1")
                .asResponseList(FinanceBean.class)
                .to(RxLife.toMain(this))
                .subscribe(adapter::setList, (OnError) error -> {
                });
    }
}
