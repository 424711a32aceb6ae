package com.obvalia.cad.mvp.ui.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.finance.HistoryStreamBean;

/**
 * One finance history backup: the project, how many notes it holds, and when it was made.
 */
public class HistoryStreamAdapter extends BaseQuickAdapter<HistoryStreamBean.DataBean, BaseViewHolder> {

    public HistoryStreamAdapter() {
        super(R.layout.item_history_stream);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryStreamBean.DataBean bean) {
        holder.setText(R.id.item_hs_num, bean.getProject_name() + "（" + bean.getNum() + "条流水）");
        holder.setText(R.id.item_hs_time, bean.getCreatetime());
    }
}
