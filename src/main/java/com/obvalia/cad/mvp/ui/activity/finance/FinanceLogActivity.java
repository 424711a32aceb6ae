/*
 * Shows the finance log as a list. A single FinanceLog form request with no parameters returns
 * DialogBean rows, which go directly into a SingleDialogAdapter on the main thread, bound to the
 * activity's lifecycle through RxLife.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.adapter.finance.SingleDialogAdapter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 财务日志：记账、修改、删除、结转、恢复等操作，最新的在前（title 内容，group 操作人与时间）。
 */
public class FinanceLogActivity extends PlainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_log;
    }

    @Override
    protected void initView() {
        RecyclerView flogRecycler = findViewById(R.id.flog_recycler);
        immersionBar(true, R.color.white, true);
        initRecycler(flogRecycler, R.color.color_eeeeee, 1f, false);
        SingleDialogAdapter adapter = new SingleDialogAdapter(new ArrayList<>());
        flogRecycler.setAdapter(adapter);
        // The adapter starts with no rows, so the empty view shows until rows arrive. It stays if
        // the request returns none or fails, since only the success path calls setList.
        adapter.setEmptyView(R.layout.empty_layout);
        RxHttpFormParam.postForm(HttpUrl.FinanceLog)
                .asResponseList(DialogBean.class)
                .to(RxLife.toMain(this))
                .subscribe(adapter::setList, (OnError) error -> {
                });
    }
}
