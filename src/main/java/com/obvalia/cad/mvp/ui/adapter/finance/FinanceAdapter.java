/*
 * Binds FinanceBean rows into item_finance. The single type field, set through setType, picks the
 * period layout or the project layout for every row at once. Both layouts end with the same three
 * texts: detail, income and expend.
 */
package com.obvalia.cad.mvp.ui.adapter.finance;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.finance.FinanceBean;
import com.obvalia.cad.utils.GlideUtils;

import java.util.List;

/**
 * Rows of the finance home: type 1 a period (icon, "今日", its dates), type 2 a project (its icon
 * and name); both show the two figures of the current tab.
 */
public class FinanceAdapter extends BaseQuickAdapter<FinanceBean, BaseViewHolder> {

    /**
     * 1 is the period layout by default; setType does not refresh the list, so callers must
     * refresh after changing it.
     */
    private int type = 1;

    public FinanceAdapter(List<FinanceBean> data) {
        super(R.layout.item_finance, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FinanceBean bean) {
        ImageView icon = holder.getView(R.id.item_fi_icon);
        // Each branch sets both the time's and the icon's visibility, because a recycled holder
        // keeps the previous row's state.
        if (type == 1) {
            holder.setGone(R.id.item_fi_time, false);
            holder.setText(R.id.item_fi_time, bean.getTime());
            // An iconRes of 0 means no icon: the image is left unchanged and hidden.
            if (bean.getIconRes() != 0) {
                icon.setImageResource(bean.getIconRes());
            }
            icon.setVisibility(bean.getIconRes() != 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.setGone(R.id.item_fi_time, true);
            icon.setVisibility(View.VISIBLE);
            // finance_icon13 is passed as the error image when the project icon fails to load.
            GlideUtils.GlideImgError(bean.getProject_icon(), icon, R.mipmap.finance_icon13);
        }
        holder.setText(R.id.item_fi_detail, bean.getTimeDetail());
        holder.setText(R.id.item_fi_income, bean.getIncome());
        holder.setText(R.id.item_fi_expend, bean.getExpend());
    }
}
