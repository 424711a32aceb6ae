/*
 * Shows the team's workers in a list and routes every action through the presenter. initView wires
 * the title's right text, row taps, the edit and delete buttons and the export button, then calls
 * load. The presenter answers through the View callbacks getData, del and export: del reloads the
 * list, and export hands the returned URL and file name to downlowd. Every route to
 * WorkerAddActivity goes through open, which passes a worker id and a mode number. A
 * "refreshWorker" message event also reloads.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.worker;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.worker.WorkerContract;
import com.obvalia.cad.mvp.model.workbench.worker.WorkerModel;
import com.obvalia.cad.mvp.presenter.workbench.worker.WorkerPresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.worker.WorkerAdapter;
import com.obvalia.cad.mvp.ui.bean.workbench.daily.ExportBean;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.List;

/**
 * 实名制工人: the team's roster. A tap opens the worker read-only (type 3), 编辑 opens it for editing
 * (type 2), the title's 添加 adds one (type 1); 删除 asks first; 导出 downloads the list into the local
 * files. Reloads on "refreshWorker".
 */
public class WorkerActivity extends BaseActivity<WorkerContract.Model, WorkerContract.View, WorkerContract.Presenter>
        implements WorkerContract.View {

    /**
     * Created in initView before load runs, so getData and the click lambdas always find it set.
     */
    private WorkerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        TitleBar title = findViewById(R.id.worker_title);
        // Adding has no worker yet, so the id is empty and the mode is 1.
        title.getTvRight().setOnClickListener(v -> open("", 1));
        RecyclerView recycler = findViewById(R.id.worker_recycler);
        initRecycler(recycler, 1f);
        adapter = new WorkerAdapter();
        // empty_layout shows until the first answer; getData swaps it for empty_layout2 when no
        // workers come back.
        adapter.setEmptyView(R.layout.empty_layout);
        recycler.setAdapter(adapter);
        // The id comes from the bean currently at the tapped position in the adapter's own data.
        adapter.setOnItemClickListener((a, view, position) -> open(adapter.getData().get(position).getId(), 3));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            WorkerBean bean = adapter.getData().get(position);
            if (view.getId() == R.id.item_worker_edit) {
                open(bean.getId(), 2);
            } else if (view.getId() == R.id.item_worker_del) {
                // Deletion runs only from the tip callback; the id is the one captured at tap
                // time, and the callback's code argument is ignored.
                tip("确定删除工人" + bean.getUname() + "？", 1, code -> mPresenter.del(bean.getId()));
            }
        });
        // Export sends the same four empty arguments that load sends.
        findViewById(R.id.worker_export).setOnClickListener(v -> mPresenter.export("", "", "", ""));
        // Called last, so the adapter and listeners exist before any data arrives.
        load();
    }

    /**
     * Every caller sets both keys, so the add screen always gets an id, empty for a new worker,
     * and a mode.
     */
    private void open(String id, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        setIntent(WorkerAddActivity.class, bundle);
    }

    private void load() {
        mPresenter.getData("", "", "", "");
    }

    @Override
    public void getData(List<WorkerBean> workerList) {
        // A null or empty answer keeps empty_layout2 afterwards, because nothing here switches
        // back to empty_layout.
        adapter.setList(workerList);
        if (workerList == null || workerList.isEmpty()) {
            adapter.setEmptyView(R.layout.empty_layout2);
        }
    }

    /**
     * The list is fetched again rather than the row being removed in place.
     */
    @Override
    public void del() {
        showMsg("删除成功");
        load();
    }

    @Override
    public void export(ExportBean bean) {
        // The saved name joins name and suffix with a dot: name "工人" and suffix "xlsx" give
        // "工人.xlsx".
        downlowd(bean.getUrl(), bean.getName() + "." + bean.getSuffix());
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base handling runs first; only "refreshWorker" reloads, and calling equals on the
        // literal avoids a null message throwing.
        super.onMessageEvent(event);
        if ("refreshWorker".equals(event.getMessage())) {
            load();
        }
    }

    @Override
    public WorkerContract.Model createModel() {
        return new WorkerModel();
    }

    @Override
    public WorkerContract.Presenter createPresenter() {
        return new WorkerPresenter();
    }

    /**
     * The activity itself is the contract's View, so presenter callbacks land on the methods
     * above.
     */
    @Override
    public WorkerContract.View createView() {
        return this;
    }
}
