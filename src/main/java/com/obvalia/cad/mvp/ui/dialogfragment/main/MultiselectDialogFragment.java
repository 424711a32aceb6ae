/*
 * Copies the entries in setList and renders them through a nested adapter whose identity set
 * records the ticks. On confirm it walks the copied list to collect the ticked entries. The tick
 * state lives in the adapter, which initView creates anew, so rebuilding the view starts with
 * nothing ticked.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.navigation.NavigationUtil;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.PlainDialogFragment;
import com.obvalia.cad.mvp.ui.bean.main.DialogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Ticks any number of the given entries; "确定" hands the ticked ones, in list order, to the
 * listener and closes. Type 1 is a deletion list (its button reads "删除"), any other type a
 * plain choice.
 */
public class MultiselectDialogFragment extends PlainDialogFragment {

    /**
     * A private copy: later changes to the caller's list do not reach the rows, and the adapter
     * shares this same instance.
     */
    private final List<DialogBean> list = new ArrayList<>();
    private int type;
    private OnClickListener<List<DialogBean>> onClickListener;

    /**
     * A null list leaves the dialog empty, and confirming an empty dialog passes an empty list.
     */
    public void setList(List<DialogBean> list, int type) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        this.type = type;
    }

    public void setOnClickListener(OnClickListener<List<DialogBean>> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_multiselect;
    }

    @Override
    protected void initView() {
        AppCompatTextView title = mView.findViewById(R.id.dm_title);
        AppCompatTextView cancel = mView.findViewById(R.id.dm_cancel);
        AppCompatTextView sure = mView.findViewById(R.id.dm_sure);
        RecyclerView recyclerView = mView.findViewById(R.id.dm_recycler);
        title.setText(type == 1 ? "请选择要删除的项" : "请选择");
        MultiselectAdapter adapter = new MultiselectAdapter(list);
        initRecycler(recyclerView, R.color.color_eeeeee, 0.5f, false);
        recyclerView.setAdapter(adapter);
        // With 7 rows or fewer the list wraps its content; at 8 rows it is capped at 360 dp.
        if (list.size() > 7) {
            // Long lists scroll inside a fixed height so the buttons stay on screen.
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = NavigationUtil.dip2px(mActivity, 360);
            recyclerView.setLayoutParams(params);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                adapter.toggle(position);
            }
        });
        button(cancel, "取消", null);
        button(sure, type == 1 ? "删除" : "确定", () -> {
            // The list, not the set, drives the loop, so the result keeps list order whatever
            // order the ticks were made in. Nothing ticked gives an empty list, never null.
            List<DialogBean> chosen = new ArrayList<>();
            for (DialogBean bean : list) {
                if (adapter.checked.contains(bean)) {
                    chosen.add(bean);
                }
            }
            if (onClickListener != null) {
                onClickListener.onclick(chosen);
            }
        });
    }

    /**
     * Stores ticks by object identity, so two entries equal under equals still tick separately,
     * and DialogBean's equals or hashCode plays no part.
     */
    private static class MultiselectAdapter extends BaseQuickAdapter<DialogBean, BaseViewHolder> {

        /**
         * The ticked entries, by identity.
         */
        private final Set<DialogBean> checked = Collections.newSetFromMap(new IdentityHashMap<>());

        MultiselectAdapter(List<DialogBean> data) {
            super(R.layout.item_multiselect, data);
        }

        void toggle(int position) {
            DialogBean bean = getItem(position);
            // remove returns false when the entry was not ticked, so one call both unticks and
            // detects the add case: ticked becomes unticked, unticked becomes ticked.
            if (!checked.remove(bean)) {
                checked.add(bean);
            }
            // Only the tapped row rebinds, which redraws its check box from the set.
            notifyItemChanged(position);
        }

        @Override
        protected void convert(BaseViewHolder holder, DialogBean bean) {
            holder.setText(R.id.item_ms_title, bean.getTitle());
            CompoundButton check = holder.getView(R.id.item_ms_check);
            // Rows are recycled, so the box is set from the set on every bind; skipping this would
            // show a stale tick on a reused row.
            check.setChecked(checked.contains(bean));
        }
    }
}
