package com.obvalia.cad.mvp.ui.adapter.workbench.material;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.material.GoodsBean;

import java.util.ArrayList;

/**
 * Rows of a review list: the request number (stock-in wsno for types 1 and 3, stock-out exno
 * otherwise), goods and quantity, project, applicant and time.
 */
public class GoodsCheckDealAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private final int type;

    public GoodsCheckDealAdapter(int type) {
        super(R.layout.item_goods_check, new ArrayList<>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        boolean put = type == 1 || type == 3;
        holder.setText(R.id.item_gc_no, (put ? "入库单 " + bean.getWsno() : "出库单 " + bean.getExno()));
        holder.setText(R.id.item_gc_goods, bean.getPname() + "  " + bean.getNums() + bean.getUnit());
        holder.setText(R.id.item_gc_info, bean.getProject_name() + "  " + bean.getUname() + "  " + bean.getCreate_time());
    }
}
