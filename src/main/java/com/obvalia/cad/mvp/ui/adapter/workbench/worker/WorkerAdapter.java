/*
 * Binds each roster member to one row of R.layout.item_worker, starting from an empty list, and
 * sends taps on the edit and delete buttons to the child-click listener.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.worker;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

import java.util.ArrayList;

/**
 * Rows of the roster: name, work type · project · group, in service or left, and the edit and
 * delete buttons (child clicks).
 */
public class WorkerAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {

    public WorkerAdapter() {
        super(R.layout.item_worker, new ArrayList<>());
        addChildClickViewIds(R.id.item_worker_edit, R.id.item_worker_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkerBean bean) {
        StringBuilder info = new StringBuilder();
        // Work type, project and group are joined with " · ", skipping null or empty ones. With
        // only project P and group G this gives "P · G"; with all three empty the line is blank.
        for (String s : new String[]{bean.getWname(), bean.getProject_name(), bean.getTname()}) {
            if (!TextUtils.isEmpty(s)) {
                info.append(info.length() == 0 ? "" : " · ").append(s);
            }
        }
        holder.setText(R.id.item_worker_name, bean.getUname());
        holder.setText(R.id.item_worker_info, info.toString());
        // Only reside "1" reads 在职; null or any other value reads 离职.
        holder.setText(R.id.item_worker_state, TextUtils.equals(bean.getReside(), "1") ? "在职" : "离职");
    }
}
