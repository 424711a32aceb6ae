/*
 * Renders each approval step group as a title plus one multi-line text block, which is rebuilt
 * from the group's people on every bind. The copy type decides the detail: with type 0 each line
 * carries a state and a time, and with any other type it lists names alone.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.approve;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.ApproverBean;
import com.obvalia.cad.mvp.ui.bean.workbench.approve.MailBeanGroup;

import java.util.ArrayList;

/**
 * The approval steps of a request: a group's title, then one line per person (copied people by
 * name only; approvers with 审批中 / 已同意 / 已拒绝 and when).
 */
public class MailBeanGroupAdapter extends BaseQuickAdapter<MailBeanGroup, BaseViewHolder> {

    public MailBeanGroupAdapter() {
        super(R.layout.item_mail_bean_group, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, MailBeanGroup group) {
        holder.setText(R.id.item_mbg_title, group.getTitle());
        // A newline goes only between entries, never leading or trailing; a null or empty list
        // leaves the content blank.
        StringBuilder lines = new StringBuilder();
        if (group.getMailBeans() != null) {
            for (ApproverBean bean : group.getMailBeans()) {
                lines.append(lines.length() == 0 ? "" : "\n").append(bean.getUname());
                if (group.getCopyType() == 0) {
                    // State 2 reads 已同意, 3 reads 已拒绝, and anything else reads 审批中. For example,
                    // state 2 with time "10:00" gives "name  已同意  10:00".
                    lines.append("  ").append(bean.getState() == 2 ? "已同意" : bean.getState() == 3 ? "已拒绝" : "审批中");
                    // A null or empty time is left out, so a pending person shows no trailing
                    // separator.
                    if (!TextUtils.isEmpty(bean.getTime())) {
                        lines.append("  ").append(bean.getTime());
                    }
                }
            }
        }
        holder.setText(R.id.item_mbg_content, lines.toString());
    }
}
