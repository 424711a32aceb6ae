/*
 * Lists dispatched workers in dialog rows, and each row edits its own bean's length and price in
 * place, so the typed values live on the beans rather than in the views. Each bind first fills
 * both inputs from the bean, then attaches watchers that write every change back to that bean.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.punch;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

/**
 * 派遣的工人，每人填写工长和工价
 */
public class PunchGroupDialogAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {

    public PunchGroupDialogAdapter() {
        // No list is passed here, so the data is supplied later.
        super(R.layout.item_punch_group_dialog);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkerBean bean) {
        holder.setText(R.id.item_pgd_name, bean.getUname());
        AppCompatEditText length = holder.getView(R.id.item_pgd_length);
        AppCompatEditText price = holder.getView(R.id.item_pgd_price);
        // Both fields are filled before this bind's watchers are attached, so filling them does
        // not fire those watchers.
        length.setText(bean.getLength());
        price.setText(bean.getPrice());
        length.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text, so a cleared field stores an empty string rather than null.
                bean.setLength(s.toString());
            }
        });
        price.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                bean.setPrice(s.toString());
            }
        });
        // 监听器绑定了本行的 bean，行不回收复用
        holder.setIsRecyclable(false);
    }

    /**
     * Gives empty beforeTextChanged and onTextChanged bodies, so the two watchers above only need
     * to override afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
