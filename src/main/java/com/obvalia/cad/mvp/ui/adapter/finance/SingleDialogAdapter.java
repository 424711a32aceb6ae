package com.obvalia.cad.mvp.ui.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.List;

/**
 * One row of text per entry: its title, with its group (extra text) on a second line when set.
 */
public class SingleDialogAdapter extends BaseQuickAdapter<DialogBean, BaseViewHolder> {

    public SingleDialogAdapter(List<DialogBean> data) {
        super(R.layout.item_stream_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DialogBean bean) {
        String group = bean.getGroup();
        holder.setText(R.id.item_tp_title, group == null || group.isEmpty() ? bean.getTitle() : bean.getTitle() + "\n" + group);
    }
}
