package com.obvalia.cad.mvp.ui.fragment.workbench.approve;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.activity.workbench.approve.ApproveActivity;
import com.obvalia.cad.mvp.ui.adapter.workbench.approve.ApproveAdapter;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * What ApproveActivity's lists (SubmittedDealFragment, ApprovedDealFragment) share: the rows of list type ("1" what I
 * applied for, "2" what came to me to approve, "3" what was copied to me), filtered by kind (deal_type, from the
 * kinds getType gives), by page (pulling up loads the next while rows remain). A row opens its request's screen in
 * detail. Reloads on "refreshApprove".
 */
public abstract class ApproveListFragment<M extends IBaseModel, V, P extends IBasePresenter<M, V>>
        extends BaseFragment<M, V, P> {

    protected String type;
    /** The kind filtered by, "" for all. */
    protected String template = "";
    private int page = 1;
    private TextView filter;
    private SmartRefreshLayout refresh;
    private ApproveAdapter adapter;

    protected abstract void loadTypes();

    protected abstract void loadPage(int page);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approve_deal;
    }

    @Override
    protected void initView() {
        filter = mView.findViewById(R.id.deal_type);
        filter.setOnClickListener(v -> loadTypes());
        refresh = mView.findViewById(R.id.deal_refresh);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                load(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                load(1);
            }
        });
        RecyclerView recycler = mView.findViewById(R.id.approve_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ApproveAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> open(adapter.getData().get(position)));
    }

    @Override
    protected void loadData() {
        load(1);
    }

    private void load(int page) {
        this.page = page;
        loadPage(page);
    }

    /** A picker of the kinds (and 全部); the one picked filters the list. */
    protected void showTypes(List<DialogBean> beans) {
        List<DialogBean> list = pickerUtils.addAll();
        list.addAll(beans);
        pickerUtils.showPickerViewSingle(list, template, "审批类型", (o1, o2, o3, v) -> {
            template = list.get(o1).getId();
            filter.setText(list.get(o1).getTitle());
            load(1);
        });
    }

    /** A page of rows (the first replaces the list); more are offered while fewer than total are shown. */
    protected void showPage(List<ApprovedBean> rows, int total) {
        if (page == 1) {
            adapter.setList(rows);
        } else {
            adapter.addData(rows);
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
        refresh.setEnableLoadMore(adapter.getData().size() < total);
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.empty_layout2);
        }
    }

    private void open(ApprovedBean bean) {
        int kind = Integer.parseInt(bean.getType());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("id", bean.getId());
        bundle.putInt("sctype", Integer.parseInt(type));
        bundle.putInt("mtype", kind);
        setIntent(ApproveActivity.SCREENS[kind - 1], bundle);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("refreshApprove".equals(event.getMessage())) {
            load(1);
        }
    }
}
