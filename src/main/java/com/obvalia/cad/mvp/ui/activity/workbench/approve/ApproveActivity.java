package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.http.HttpUrl;
import com.obvalia.cad.http.OnError;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.approve.ApproveContract;
import com.obvalia.cad.mvp.model.workbench.approve.ApproveModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.ApprovePresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.approve.ApproveAdapter;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 审批: three lists, what I applied for (sctype 1, MySubmitApply), what waits for my approval (2,
 * MyApproveApply) and what was copied to me (3, QueryMyCopyApply). A payment request opens
 * PaymentActivity in detail mode; the title's 付款申请 opens it to apply. Reloads on "refreshApprove".
 */
public class ApproveActivity extends BaseActivity<ApproveContract.Model, ApproveContract.View, ApproveContract.Presenter>
        implements ApproveContract.View {

    /** ApprovedBean.type of a payment request. */
    private static final String PAYMENT = "3";

    private TextView[] tabs;
    private ApproveAdapter adapter;
    private int sctype = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        TitleBar title = findViewById(R.id.approve_title);
        title.getTvRight().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            setIntent(PaymentActivity.class, bundle);
        });
        tabs = new TextView[]{findViewById(R.id.approve_submitted), findViewById(R.id.approve_pending),
                findViewById(R.id.approve_copied)};
        for (int i = 0; i < tabs.length; i++) {
            int type = i + 1;
            tabs[i].setOnClickListener(v -> select(type));
        }
        RecyclerView recycler = findViewById(R.id.approve_recycler);
        initRecycler(recycler, 8f);
        adapter = new ApproveAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> open(adapter.getData().get(position)));
        select(1);
    }

    private void select(int type) {
        sctype = type;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResColor(i == type - 1 ? R.color.color_1e7fe8 : R.color.color_333333));
        }
        load();
    }

    private void load() {
        int type = sctype;
        String url = type == 1 ? HttpUrl.MySubmitApply : type == 2 ? HttpUrl.MyApproveApply : HttpUrl.QueryMyCopyApply;
        RxHttpFormParam.postForm(url)
                .asResponseList(ApprovedBean.class)
                .to(RxLife.toMain(this))
                .subscribe(list -> {
                    if (type != sctype) {
                        return;
                    }
                    adapter.setList(list);
                    if (list.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_layout2);
                    }
                }, (OnError) error -> {
                });
    }

    private void open(ApprovedBean bean) {
        if (!isEquals(bean.getType(), PAYMENT)) {
            showMsg("请在电脑端查看该审批");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("id", bean.getId());
        bundle.putInt("sctype", sctype);
        bundle.putInt("mtype", Integer.parseInt(PAYMENT));
        setIntent(PaymentActivity.class, bundle);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("refreshApprove".equals(event.getMessage())) {
            load();
        }
    }

    @Override
    public ApproveContract.Model createModel() {
        return new ApproveModel();
    }

    @Override
    public ApproveContract.Presenter createPresenter() {
        return new ApprovePresenter();
    }

    @Override
    public ApproveContract.View createView() {
        return this;
    }
}
