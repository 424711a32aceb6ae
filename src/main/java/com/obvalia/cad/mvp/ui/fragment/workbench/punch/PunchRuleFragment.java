/*
 * Lists the attendance rules and reloads them on the "refreshRule" event. Tapping a row opens the
 * rule editor with that rule's id; the add button first runs the base permission check, and only
 * its success with type 0 opens the editor with an empty id for a new rule. The presenter's answer
 * arrives in getData, which replaces the whole list.
 */
package com.obvalia.cad.mvp.ui.fragment.workbench.punch;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.event.MessageEvent;
import com.obvalia.cad.mvp.base.BaseFragment;
import com.obvalia.cad.mvp.contract.workbench.punch.PunchRuleContract;
import com.obvalia.cad.mvp.model.workbench.punch.PunchRuleModel;
import com.obvalia.cad.mvp.presenter.workbench.punch.PunchRulePresenter;
import com.obvalia.cad.mvp.ui.activity.workbench.punch.PunchRuleEditActivity;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.PunchRuleCommuteBean;

import java.util.List;

/**
 * 考勤规则列表：点一条进入编辑，新增规则先经过权限检查（free=1）
 */
public class PunchRuleFragment extends BaseFragment<PunchRuleContract.Model, PunchRuleContract.View,
        PunchRuleContract.Presenter> implements PunchRuleContract.View {

    private BaseQuickAdapter<PunchRuleCommuteBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_rule;
    }

    @Override
    protected void initView() {
        RecyclerView recycler = mView.findViewById(R.id.fg_pr_recycler);
        initRecycler(recycler, R.color.color_eeeeee, 10, false);
        adapter = new BaseQuickAdapter<PunchRuleCommuteBean, BaseViewHolder>(R.layout.item_punch_rule) {
            @Override
            protected void convert(BaseViewHolder holder, PunchRuleCommuteBean bean) {
                // The time line is the day name, followed by the punch time after a full-width
                // space when one is set.
                String time = TextUtils.isEmpty(bean.getDk_time()) ? bean.getDay_name() : bean.getDay_name() + "　" + bean.getDk_time();
                // When an address is set it goes on a second line with its radius in metres, e.g.
                // a radius of 300 ends the line in "（300米内）"; without an address that line is left
                // out.
                String place = TextUtils.isEmpty(bean.getAddress()) ? "" : "\n" + bean.getAddress() + "（" + bean.getRadius() + "米内）";
                holder.setText(R.id.item_pr_title, bean.getTitle() + "（" + bean.getType_name() + "）")
                        .setText(R.id.item_pr_time, time + place)
                        .setText(R.id.item_pr_member, "打卡人员：" + bean.getPerson_name());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> edit(adapter.getItem(position).getId()));
        recycler.setAdapter(adapter);
        // Passes 0, the same value getPerssionSuccess checks for before opening the editor.
        mView.findViewById(R.id.fg_pr_add).setOnClickListener(v -> checkPerssion(1, 0, true, true));
    }

    @Override
    protected void getPerssionSuccess(int type) {
        super.getPerssionSuccess(type);
        // Only type 0 leads to the editor; any other type returns after the base handling.
        if (type == 0) {
            edit("");
        }
    }

    private void edit(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setIntent(PunchRuleEditActivity.class, bundle);
    }

    @Override
    protected void loadData() {
        mPresenter.getData();
    }

    @Override
    public void getData(List<PunchRuleCommuteBean> data) {
        // setList replaces the rows rather than appending, so a reload shows no duplicates.
        adapter.setList(data);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getMessage().equals("refreshRule")) {
            mPresenter.getData();
        }
    }

    @Override
    public PunchRuleContract.Model createModel() {
        return new PunchRuleModel();
    }

    @Override
    public PunchRuleContract.Presenter createPresenter() {
        return new PunchRulePresenter();
    }

    @Override
    public PunchRuleContract.View createView() {
        return this;
    }
}
