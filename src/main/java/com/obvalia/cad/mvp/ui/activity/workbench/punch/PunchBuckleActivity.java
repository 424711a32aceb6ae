/*
 * Picks workers and an amount for each. initView wires the list and either uses the "json"
 * candidates or asks the presenter, which answers through getData. getData resets every row and
 * re-marks those whose id appears in the "list" extra, copying their amounts. A child tap toggles
 * a row, and sure checks the selection before returning it.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.punch;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchBuckleContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchBuckleModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchBucklePresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.punch.PunchBuckleAdapter;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;
import com.obvalia.cad.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 转扣人员：勾选工人并填写转扣金额（extras："json" 可选工人，"list" 已选的）。确定后以结果码 2 返回所选 "json"。
 * 没有传入可选工人时向服务器取。
 */
public class PunchBuckleActivity extends BaseActivity<PunchBuckleContract.Model, PunchBuckleContract.View,
        PunchBuckleContract.Presenter> implements PunchBuckleContract.View {

    private PunchBuckleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buckle;
    }

    @Override
    protected void initView() {
        TitleBar title = findViewById(R.id.buckle_title);
        title.setTitle("转扣人员");
        title.getTvRight().setOnClickListener(v -> sure());
        RecyclerView recycler = findViewById(R.id.buckle_recycler);
        initRecycler(recycler, R.color.color_eeeeee, 0.5f, false);
        adapter = new PunchBuckleAdapter();
        // A child tap flips the selection; unselecting clears the amount, so reselecting the row
        // starts empty.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            WorkerBean bean = adapter.getItem(position);
            bean.setSelect(!bean.isSelect());
            if (!bean.isSelect()) {
                bean.setPrice("");
            }
            adapter.notifyItemChanged(position);
        });
        recycler.setAdapter(adapter);
        List<WorkerBean> candidates = GsonUtils.jsonToList(getIntent().getStringExtra("json"), WorkerBean.class);
        // A null or empty candidate list falls back to the server request.
        if (candidates == null || candidates.isEmpty()) {
            mPresenter.getData();
        } else {
            getData(candidates);
        }
    }

    @Override
    public void getData(List<WorkerBean> data) {
        List<WorkerBean> chosen = GsonUtils.jsonToList(getIntent().getStringExtra("list"), WorkerBean.class);
        // Every row starts unselected with no amount, so a row is selected only when its id
        // appears in the "list" extra; TextUtils.equals also matches two null ids.
        for (WorkerBean bean : data) {
            bean.setSelect(false);
            bean.setPrice("");
            // A null "list" extra counts as empty; if one id appears twice, the price of the last
            // match wins.
            for (WorkerBean c : chosen == null ? new ArrayList<WorkerBean>() : chosen) {
                if (TextUtils.equals(c.getId(), bean.getId())) {
                    bean.setSelect(true);
                    bean.setPrice(c.getPrice());
                }
            }
        }
        adapter.setList(data);
    }

    /**
     * Rows are checked in order; the first selected row with an empty amount stops the return with
     * a prompt that names that worker.
     */
    private void sure() {
        List<WorkerBean> list = new ArrayList<>();
        for (WorkerBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                if (TextUtils.isEmpty(bean.getPrice())) {
                    showMsg("请填写" + bean.getUname() + "的转扣金额");
                    return;
                }
                list.add(bean);
            }
        }
        // Returning with nothing selected is also refused.
        if (list.isEmpty()) {
            showMsg("请选择转扣人员");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("json", GsonUtils.toJsonString(list));
        // The caller must check for result code 2; RESULT_OK (-1) is never set here.
        setResult(2, intent);
        finish();
    }

    @Override
    public PunchBuckleContract.Model createModel() {
        return new PunchBuckleModel();
    }

    @Override
    public PunchBuckleContract.Presenter createPresenter() {
        return new PunchBucklePresenter();
    }

    @Override
    public PunchBuckleContract.View createView() {
        return this;
    }
}
