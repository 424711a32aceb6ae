/*
 * Binds each approval request to one row of R.layout.item_approve, starting from an empty list the
 * caller fills; the class keeps no state, so each row depends only on its bean.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.approve;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApprovedBean;

import java.util.ArrayList;

/**
 * Rows of the approval lists: kind, applicant and time, content, and the request's state.
 */
public class ApproveAdapter extends BaseQuickAdapter<ApprovedBean, BaseViewHolder> {

    public ApproveAdapter() {
        super(R.layout.item_approve, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ApprovedBean bean) {
        // Joins applicant and kind with 的, so uname "A" and title "请假" read "A的请假".
        holder.setText(R.id.item_approve_title, bean.getUname() + "的" + bean.getTitle());
        holder.setText(R.id.item_approve_content, bean.getContent());
        holder.setText(R.id.item_approve_time, bean.getCreate_time());
        String astate = bean.getAstate();
        // Only "2" and "3" map to a final state; null, "1" or any other value reads 审批中.
        holder.setText(R.id.item_approve_state, TextUtils.equals(astate, "2") ? "已同意"
                : TextUtils.equals(astate, "3") ? "已拒绝" : "审批中");
    }
}
