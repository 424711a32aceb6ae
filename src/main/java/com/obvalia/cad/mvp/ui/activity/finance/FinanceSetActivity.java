/*
 * Shows the finance book's members as avatar tiles followed by an add tile and a delete tile, and
 * opens the settings screens from the rows below. initView asks the presenter for the members. The
 * answer comes back through getData, which stores the full list in members, and show then rebuilds
 * the tiles, capped at 13 unless all is set. Adding, deleting, limits, carry-over and backups
 * first pass checkIdentity. A confirmed removal goes to the presenter, and its del callback resets
 * the adapter and loads the list again.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.finance.FinanceSetContract;
import com.obvalia.cad.mvp.model.finance.FinanceSetModel;
import com.obvalia.cad.mvp.presenter.finance.FinanceSetPresenter;
import com.obvalia.cad.mvp.ui.activity.main.CreateGroupActivity;
import com.obvalia.cad.mvp.ui.adapter.cloud.CloudEditAdapter;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudEditBean;
import com.obvalia.cad.mvp.ui.bean.finance.FianceLimitBean;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.mvp.ui.dialogfragment.finance.ShareDialogFragment;
import com.obvalia.cad.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务设置：全部记账成员（添加、移出），权限、项目结转、日志、历史流水备份、分享。
 * Reached from PersonalEditionActivity's "更多". Members, limits, carry-over and backups need
 * iden 1 or 2.
 */
public class FinanceSetActivity extends BaseActivity<FinanceSetContract.Model, FinanceSetContract.View, FinanceSetContract.Presenter> implements FinanceSetContract.View {

    @BindView(R.id.fs_num)
    AppCompatTextView fsNum;
    @BindView(R.id.fs_recycler)
    RecyclerView fsRecycler;
    @BindView(R.id.fs_limit)
    LinearLayout fsLimit;
    @BindView(R.id.fs_project)
    LinearLayout fsProject;
    @BindView(R.id.fs_log)
    LinearLayout fsLog;
    @BindView(R.id.fs_streamer)
    LinearLayout fsStreamer;
    @BindView(R.id.fs_share)
    LinearLayout fsShare;
    @BindView(R.id.fs_more)
    AppCompatTextView fsMore;
    @BindView(R.id.fs_title)
    TitleBar fsTitle;

    /**
     * Its data always ends with two empty beans appended by show: the add tile and then the delete
     * tile.
     */
    private CloudEditAdapter editAdapter;
    /**
     * Full member list from the last load and never capped, so addMembers and the "共N人" count see
     * everyone even when only 13 tiles are shown.
     */
    private List<FianceLimitBean> members = new ArrayList<>();
    /**
     * Set after "更多" is tapped; it lifts the 13-tile cap in show.
     */
    private boolean all = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_set;
    }

    @Override
    public FinanceSetContract.Model createModel() {
        return new FinanceSetModel();
    }

    @Override
    public FinanceSetContract.View createView() {
        return this;
    }

    @Override
    public FinanceSetContract.Presenter createPresenter() {
        return new FinanceSetPresenter();
    }

    @Override
    protected void initView() {
        fsTitle.setTitle("财务设置");
        editAdapter = new CloudEditAdapter(2);
        initRecycler(fsRecycler, R.color.transparent, 5, 0, 10, true);
        fsRecycler.setAdapter(editAdapter);
        editAdapter.setOnItemClickListener((adapter, view, position) -> {
            int size = editAdapter.getData().size();
            // The last two positions are the tiles that show appends. For example, with 15 items,
            // position 13 is the add tile and position 14 is the delete tile.
            if (position >= size - 2) {
                checkIdentity(() -> {
                    if (position == size - 1) {
                        editAdapter.setDel();
                    } else {
                        addMembers();
                    }
                });
            } else if (editAdapter.isDel()) {
                CloudEditBean bean = editAdapter.getData().get(position);
                // The id comes from the tapped tile, so the confirmed request names exactly that
                // member; the refresh happens in del.
                tip("确定将" + bean.getXinming() + "移出记账吗？", 11, code -> mPresenter.del(bean.getId()));
            }
        });
        // The members arrive later through getData. Until then the recycler is empty, without even
        // the add and delete tiles, so nothing can be tapped.
        mPresenter.getData();
    }

    /** Same as PersonalEditionActivity's "+" tile: pick team members, the current ones excluded. */
    private void addMembers() {
        // Ids are taken from members rather than from the visible tiles, so members hidden behind
        // the 13-tile cap are passed too.
        List<String> ids = new ArrayList<>();
        for (FianceLimitBean bean : members) {
            ids.add(bean.getId());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("id", TextUtil.listToString(ids));
        setIntent(CreateGroupActivity.class, bundle);
    }

    private void checkIdentity(Runnable allowed) {
        // The identity arrives through a callback, so the allowed action runs when it answers, not
        // before this method returns.
        getBaseIdentity(true, new OnClickListener<MailBean>() {
            @Override
            public void onclick(MailBean bean) {
                if (bean.getIden() == 1 || bean.getIden() == 2) {
                    allowed.run();
                } else {
                    // For any other identity the action is dropped and only this message is shown.
                    showMsg("无权限");
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fs_limit:
                checkIdentity(() -> setIntent(FianceLimitActivity.class));
                break;
            case R.id.fs_project:
                checkIdentity(() -> setIntent(ProjectCarryActivity.class));
                break;
            case R.id.fs_streamer:
                checkIdentity(() -> setIntent(HistoryStreamActivity.class));
                break;
            // Log and share open without the identity check.
            case R.id.fs_log:
                setIntent(FinanceLogActivity.class);
                break;
            case R.id.fs_share:
                new ShareDialogFragment().show(getSupportFragmentManager(), "ShareDialogFragment");
                break;
            case R.id.fs_more:
                // Flips the cap and re-renders from the stored members without a new request.
                all = !all;
                show();
                break;
            default:
                // fs_transfer: handing the books over is not offered here.
                break;
        }
    }

    @Override
    public void getData(List<FianceLimitBean> beans) {
        // A null answer is treated as no members, so show still appends both tiles and reports
        // "共0人".
        members = beans == null ? new ArrayList<>() : beans;
        show();
    }

    /** The first 13 members (all of them after "更多"), then the add and delete tiles. */
    private void show() {
        List<CloudEditBean> list = new ArrayList<>();
        for (FianceLimitBean bean : members) {
            // The check comes before the add, so exactly 13 member tiles are kept. For example, 20
            // members give 13 + 2 = 15 items, "共20人" and a visible "更多". After the toggle they
            // give 20 + 2 = 22 items and the label "收起".
            if (!all && list.size() == 13) break;
            CloudEditBean item = new CloudEditBean();
            item.setId(bean.getId());
            item.setAvatar(bean.getAvatar());
            item.setXinming(bean.getXinming());
            list.add(item);
        }
        list.add(new CloudEditBean());
        list.add(new CloudEditBean());
        editAdapter.setList(list);
        fsNum.setText("共" + members.size() + "人");
        // Shown only when the cap hides someone: with exactly 13 members the button stays gone.
        fsMore.setVisibility(members.size() > 13 ? View.VISIBLE : View.GONE);
        fsMore.setText(all ? "收起" : "更多");
    }

    @Override
    public void del() {
        // Calls setDelReset on the adapter, then asks for the list again; the answer comes back
        // through getData, and show rebuilds every tile.
        editAdapter.setDelReset();
        mPresenter.getData();
    }
}
