/*
 * Shows one string per row in item_vip_limit; the adapter starts with no data, so the host must
 * supply the lines.
 */
package com.obvalia.cad.mvp.ui.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;

/**
 * 会员权益：一行一条。
 */
public class VipLimitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipLimitAdapter() {
        super(R.layout.item_vip_limit);
    }

    @Override
    protected void convert(BaseViewHolder holder, String right) {
        holder.setText(R.id.item_vl_detail, right);
    }
}
