/*
 * Binds each notice bean to one row of R.layout.item_announce, starting from an empty list that
 * the caller fills. The manage flag is fixed at construction and decides whether the pin-toggle
 * and delete buttons appear on any row. The same getTop value drives both the pin mark and the
 * button label.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.AnnounceBean;

import java.util.ArrayList;

/**
 * Rows of the team's notices: title, content, time, the pin mark, and 置顶/取消置顶 and 删除 for those
 * who manage notices (child clicks).
 */
public class AnnounceAdapter extends BaseQuickAdapter<AnnounceBean, BaseViewHolder> {

    /**
     * Set once. When false, both action buttons are hidden on every row.
     */
    private final boolean manage;

    public AnnounceAdapter(boolean manage) {
        super(R.layout.item_announce, new ArrayList<>());
        this.manage = manage;
        // Registers both buttons so their taps go to the child-click listener instead of the row
        // click; only the ids listed here do.
        addChildClickViewIds(R.id.item_announce_edit, R.id.item_announce_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnnounceBean bean) {
        // Only the exact string "1" counts as pinned. With "1" the pin mark shows and the button
        // reads 取消置顶; with null, "0" or anything else the mark is hidden and the button reads 置顶.
        boolean top = TextUtils.equals(bean.getTop(), "1");
        holder.setText(R.id.item_announce_title, bean.getTitle());
        holder.setText(R.id.item_announce_content, bean.getContent());
        holder.setText(R.id.item_announce_time, bean.getTime());
        holder.setGone(R.id.item_announce_top, !top);
        holder.setText(R.id.item_announce_edit, top ? "取消置顶" : "置顶");
        holder.setText(R.id.item_announce_del, "删除");
        holder.setGone(R.id.item_announce_edit, !manage);
        holder.setGone(R.id.item_announce_del, !manage);
    }
}
