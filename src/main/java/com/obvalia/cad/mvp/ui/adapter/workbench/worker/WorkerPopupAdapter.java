/*
 * Binds each popup option to one row of R.layout.item_worker_popup, showing its title. The options
 * come from the list given to the constructor, and the class keeps no other state.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.worker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.List;

/**
 * Rows of the drop-down option popup; each shows the option's title.
 */
public class WorkerPopupAdapter extends BaseQuickAdapter<DialogBean, BaseViewHolder> {

    public WorkerPopupAdapter(List<DialogBean> data) {
        super(R.layout.item_worker_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DialogBean dialogBean) {
        baseViewHolder.setText(R.id.item_wp_title, dialogBean.getTitle());
    }
}
