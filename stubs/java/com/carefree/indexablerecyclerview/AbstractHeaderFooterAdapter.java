// Stand-in for IndexableRecyclerView (com.carefree.indexablerecyclerview.AbstractHeaderFooterAdapter):
// rows shown besides the indexed items. This stand-in gives them no title row and no letter in the
// index bar (its callers pass null for index and indexTitle).
package com.carefree.indexablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractHeaderFooterAdapter<T> {

    final List<T> datas;

    public AbstractHeaderFooterAdapter(String index, String indexTitle, List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    /** The RecyclerView view type of this adapter's rows; it must differ between adapters. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
