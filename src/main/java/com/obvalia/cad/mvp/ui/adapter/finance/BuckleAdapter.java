package com.obvalia.cad.mvp.ui.adapter.finance;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.finance.BuckleBean;

import java.util.ArrayList;

/**
 * Members to split a note's amount to: name, the amount typed in, and a tick (the check's selected state) when chosen (the host
 * flips it on a row tap).
 */
public class BuckleAdapter extends BaseQuickAdapter<BuckleBean, BaseViewHolder> {

    public BuckleAdapter() {
        super(R.layout.item_buckle);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuckleBean bean) {
        holder.setText(R.id.item_buckle_name, bean.getName());
        holder.getView(R.id.item_buckle_check).setSelected(bean.isChoose());
        AppCompatEditText etPrice = holder.getView(R.id.item_buckle_price);
        // A rebind drops the watcher of the previous bind, so only this row's bean is written.
        Object old = etPrice.getTag();
        if (old instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) old);
        }
        etPrice.setText(bean.getMoney());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setMoney(s.toString());
            }
        };
        etPrice.addTextChangedListener(watcher);
        etPrice.setTag(watcher);
    }

    /**
     * The chosen members, in list order.
     */
    public ArrayList<BuckleBean> getChoose() {
        ArrayList<BuckleBean> list = new ArrayList<>();
        for (BuckleBean bean : getData()) {
            if (bean.isChoose()) {
                list.add(bean);
            }
        }
        return list;
    }
}
