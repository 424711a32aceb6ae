/*
 * Lists carried-over projects in item_history_stream, the layout the history backups use, putting
 * the project name where those rows show their count and the creation time below it.
 */
package com.obvalia.cad.mvp.ui.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.finance.ProjectCarryBean;

/**
 * One carried-over project and when it was carried over.
 */
public class ProjectCarryAdapter extends BaseQuickAdapter<ProjectCarryBean.DataBean, BaseViewHolder> {

    public ProjectCarryAdapter() {
        super(R.layout.item_history_stream);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectCarryBean.DataBean bean) {
        // Unlike the history rows, no note count is appended, only the project name.
        holder.setText(R.id.item_hs_num, bean.getProject_name());
        holder.setText(R.id.item_hs_time, bean.getCreatetime());
    }
}
