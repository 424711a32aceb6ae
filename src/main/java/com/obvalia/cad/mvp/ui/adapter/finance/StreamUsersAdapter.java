package com.obvalia.cad.mvp.ui.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;

import java.util.List;

/**
 * Rows of three texts: name, detail and amount (a note's split members, or the stream summed per
 * member or per building).
 */
public class StreamUsersAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

    public StreamUsersAdapter(List<String[]> data) {
        super(R.layout.item_stream_item_users, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String[] row) {
        holder.setText(R.id.item_si_des, row[0]);
        holder.setText(R.id.item_si_detail, row[1]);
        holder.setText(R.id.item_si_money, row[2]);
    }
}
