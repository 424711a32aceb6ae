/*
 * Loads the notice list through the presenter at start and again on "refreshNotice". One manage
 * flag, taken from the founder and admin constants, controls both the title's right button and the
 * AnnounceAdapter, so the per-item buttons follow the same rule. The pin button calls top. Delete
 * asks for confirmation first and passes the row position along, so the presenter's del answer
 * removes that row locally without a reload.
 */
package com.obvalia.cad.mvp.ui.activity.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.AnnounceContract;
import com.obvalia.cad.mvp.model.workbench.AnnounceModel;
import com.obvalia.cad.mvp.presenter.workbench.AnnouncePresenter;
import com.obvalia.cad.mvp.ui.adapter.workbench.AnnounceAdapter;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import java.util.List;

/**
 * 公告: the team's notices, pinned first. The founder and admins may publish one (发布), pin one (or
 * unpin it) and delete one after confirming. Reloads on "refreshNotice".
 */
public class AnnounceActivity extends BaseActivity<AnnounceContract.Model, AnnounceContract.View, AnnounceContract.Presenter>
        implements AnnounceContract.View {

    private AnnounceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        RecyclerView recycler = findViewById(R.id.announce_recycler);
        initRecycler(recycler, 8f);
        // The role is read once at creation, so a role change while the screen is open does not
        // show or hide the manage controls.
        boolean manage = Constant.isFounder || Constant.isAdmin;
        TitleBar title = findViewById(R.id.announce_title);
        title.getTvRight().setVisibility(manage ? View.VISIBLE : View.GONE);
        title.getTvRight().setOnClickListener(v -> setIntent(AnnouncePublishActivity.class));
        adapter = new AnnounceAdapter(manage);
        // This empty view shows until the first load; if the load returns nothing, getData
        // switches to empty_layout2.
        adapter.setEmptyView(R.layout.empty_layout);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The bean is taken now, so the confirm callback deletes the item that was tapped.
            AnnounceBean bean = adapter.getData().get(position);
            if (view.getId() == R.id.item_announce_edit) {
                // The edit button pins or unpins the notice through top.
                mPresenter.top(bean.getId());
            } else if (view.getId() == R.id.item_announce_del) {
                // The position goes to the presenter and comes back in del, so the same row can be
                // removed without fetching the list again.
                tip("确定删除该公告？", 1, code -> mPresenter.del(bean.getId(), position));
            }
        });
        mPresenter.getData();
    }

    @Override
    public void getData(List<AnnounceBean> announceBeans) {
        adapter.setList(announceBeans);
        if (announceBeans.isEmpty()) {
            adapter.setEmptyView(R.layout.empty_layout2);
        }
    }

    @Override
    public void del(int position) {
        // A position past the end is ignored, for example when a reload has left 2 rows and del(2)
        // arrives.
        if (position < adapter.getData().size()) {
            adapter.removeAt(position);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // super runs first so the base class still handles every event.
        super.onMessageEvent(event);
        if ("refreshNotice".equals(event.getMessage())) {
            mPresenter.getData();
        }
    }

    @Override
    public AnnounceContract.Model createModel() {
        return new AnnounceModel();
    }

    @Override
    public AnnounceContract.Presenter createPresenter() {
        return new AnnouncePresenter();
    }

    @Override
    public AnnounceContract.View createView() {
        return this;
    }
}
