/*
 * Lists workers, each with a check view and a price field, and writes the typed price back into
 * the worker bean. A price is kept only for selected workers; typing into an unselected row clears
 * the field and shows a toast.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.punch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;
import com.obvalia.cad.utils.ToastUtils;

public class PunchBuckleAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {

    public PunchBuckleAdapter() {
        super(R.layout.item_buckle);
        // Taps on the check view are reported through the adapter's child-click listener rather
        // than handled here.
        addChildClickViewIds(R.id.item_buckle_check);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkerBean workerBean) {
        baseViewHolder.setText(R.id.item_buckle_name, workerBean.getUname());
        baseViewHolder.getView(R.id.item_buckle_check).setSelected(workerBean.isSelect());
        AppCompatEditText etPrice = baseViewHolder.getView(R.id.item_buckle_price);
        // Unselected rows show an empty field, whatever price the bean holds.
        etPrice.setText(workerBean.isSelect() ? workerBean.getPrice() : "");
        // The watcher is added after the setText above, so that first text does not reach it.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (workerBean.isSelect()) {
                    workerBean.setPrice(s.toString());
                } else {
                    workerBean.setPrice("");// 未选中时输入金额，清空金额并给出提示。
                    if (!TextUtils.isEmpty(s)) {
                        // Clearing the field calls afterTextChanged again with empty text, which
                        // sets the price to empty and skips the toast, so the toast shows once.
                        etPrice.setText("");
                        ToastUtils.showMsg("未选中");
                    }
                }
            }
        });
        // The holder is kept out of recycling, so its field and the watchers tied to this worker
        // are not reused for another row.
        baseViewHolder.setIsRecyclable(false);
    }
}
