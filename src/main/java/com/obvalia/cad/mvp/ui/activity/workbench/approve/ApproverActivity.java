/*
 * Shows the member list for picking people and returns the picks to the caller. initView reads the
 * kind from extra "type", sets the title, binds an IndexableLayout to a CreateGroupAdapter and
 * asks the presenter for the list. The presenter answers through getList, which preselects the
 * earlier ids before handing the data to the adapter. Each tap passes choose the next value of
 * sort, a counter shared by preselection and taps.
 */
package com.obvalia.cad.mvp.ui.activity.workbench.approve;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.carefree.indexablerecyclerview.IndexableLayout;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.base.BaseActivity;
import com.obvalia.cad.mvp.contract.workbench.approve.ApproverContract;
import com.obvalia.cad.mvp.model.workbench.approve.ApproverModel;
import com.obvalia.cad.mvp.presenter.workbench.approve.ApproverPresenter;
import com.obvalia.cad.mvp.ui.adapter.main.CreateGroupAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.utils.GsonUtils;

import java.util.List;

/**
 * Picks the approvers (extra type 1) or the copy recipients (type 2) of a request; extra "id" holds
 * the ids picked before, preselected in their order. 确定 returns the picked members as JSON under
 * "json" (selectOrder = pick order) with result code 2.
 */
public class ApproverActivity extends BaseActivity<ApproverContract.Model, ApproverContract.View, ApproverContract.Presenter>
        implements ApproverContract.View {

    private CreateGroupAdapter adapter;
    /**
     * Last pick number handed out. getList sets it from preselect's return, and each tap
     * increments it before use; e.g. if preselect returns 2, the next tap passes 3.
     */
    private int sort;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approver;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        int type = getIntent().getIntExtra("type", 1);
        TitleBar title = findViewById(R.id.approver_title);
        title.setTitle(type == 2 ? "选择抄送人" : "选择审批人");
        title.getTvRight().setOnClickListener(v -> done());
        IndexableLayout index = findViewById(R.id.approver_index);
        index.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CreateGroupAdapter(mActivity);
        index.setAdapter(adapter);
        index.setStickyEnable(false);
        // originalPosition, not currentPosition, is passed to choose, so the pick refers to the
        // item's place in the list as handed to setDatas rather than as shown.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> adapter.choose(originalPosition, ++sort));
        mPresenter.getList(type);
    }

    private void done() {
        List<MailBean> chosen = adapter.getChosen();
        // Approvers are required and copy recipients are not: an empty pick stops 确定 only when
        // type is 1, which is also the default when the extra is missing.
        if (chosen.isEmpty() && getIntent().getIntExtra("type", 1) == 1) {
            showMsg("请选择审批人");
            return;
        }
        // The caller must check for result code 2 and read the members from "json".
        setResult(2, new Intent().putExtra("json", GsonUtils.toJsonString(chosen)));
        finish();
    }

    @Override
    public void getList(List<MailBean> mailBeans) {
        // preselect runs before setDatas, so the earlier picks are already marked when the list
        // first shows.
        sort = adapter.preselect(mailBeans, getIntent().getStringExtra("id"));
        adapter.setDatas(mailBeans);
    }

    @Override
    public ApproverContract.Model createModel() {
        return new ApproverModel();
    }

    @Override
    public ApproverContract.Presenter createPresenter() {
        return new ApproverPresenter();
    }

    @Override
    public ApproverContract.View createView() {
        return this;
    }
}
