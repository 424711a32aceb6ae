/*
 * Binds build items to a single-text row showing each item's title.
 */
package com.obvalia.cad.mvp.ui.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.main.BuildBean;

public class BuildAdapter extends BaseQuickAdapter<BuildBean, BaseViewHolder> {
    public BuildAdapter() {
        super(R.layout.item_build);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuildBean buildBean) {
        baseViewHolder.setText(R.id.item_build_name, buildBean.getTitle());
    }
}
