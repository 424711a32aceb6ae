/*
 * Lists BillBean entries in item_stream_popup, writing each bill_name into the title text; the
 * constructor's list becomes the adapter's data.
 */
package com.obvalia.cad.mvp.ui.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.finance.BillBean;

import java.util.List;

/**
 * The bill books in the finance home's popup, by name.
 */
public class FinancePopupAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    public FinancePopupAdapter(List<BillBean> data) {
        super(R.layout.item_stream_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillBean bean) {
        // Uses the same layout and text id as SingleDialogAdapter, but shows only the name, never
        // a second line.
        holder.setText(R.id.item_tp_title, bean.getBill_name());
    }
}
