/*
 * Shows one page of month cells and keeps a single checked position within the page. A tap first
 * clears this page's own check. If the page has none, it asks the outer listener to clear the
 * other page's check, then marks the tapped month and reports it. Selection changes are redrawn
 * with a payload, so only the selected state refreshes and the month text stays. At construction
 * the cell that matches the current year and month is marked checked.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.punch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.workbench.punch.MonthBean;
import com.obvalia.cad.utils.DateUtils;

import java.util.List;

public class HorizontalScrollItemAdapter extends RecyclerView.Adapter<HorizontalScrollItemAdapter.Vh> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<MonthBean> mList;
    private View.OnClickListener mOnClickListener;
    /**
     * Index of the checked month on this page, or -1 when none is tracked.
     */
    private int mCheckedPosition;

    public HorizontalScrollItemAdapter(Context context, LayoutInflater inflater, List<MonthBean> list) {
        mCheckedPosition = -1;
        mContext = context;
        mInflater = inflater;
        mList = list;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) return;
                // The tag is the position set in setData; a view that has not been bound has no
                // tag and is ignored.
                int position = (int) tag;
                MonthBean bean = mList.get(position);
                if (bean.isSelect()) return;
                // Clearing must come before onItemChecked, because that callback moves the outer
                // page pointer to this page.
                if (!cancelChecked()) {
                    // 本页没有被选中的项，由外层取消其他页的选中。
                    if (mActionListener != null) {
                        mActionListener.onCancel();
                    }
                }
                bean.setSelect(true);
                // The payload makes setData skip the month text and update only the selected
                // state.
                notifyItemChanged(position, "payload");
                mCheckedPosition = position;
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }
        };
        // mCheckedPosition was just set to -1, so this scan always runs.
        if (mCheckedPosition==-1){
            for (int i = 0; i < mList.size(); i ++){
                if (DateUtils.getYear() ==mList.get(i).getYear() &&DateUtils.getMonth() ==mList.get(i).getMonth()){
                    mList.get(i).setSelect(true);
                    notifyItemChanged(i, "payload");
                    mCheckedPosition = i;
                    // The listener is only set after construction, so this call is never made from
                    // the constructor.
                    if (mActionListener!=null) {
                        mActionListener.onItemChecked(mList.get(i));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_month, parent, false);
        return new Vh(view);
    }

    /**
     * Left empty because every bind goes through the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // A full bind has an empty payload list, which gives null and a full redraw of the month
        // text.
        Object p = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, p);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        AppCompatTextView mName;

        public Vh(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.item_month_name);
            // All holders share the one click listener built in the constructor, which reads the
            // position from the view tag.
            mName.setOnClickListener(mOnClickListener);
        }

        void setData(MonthBean bean, int position, @Nullable Object payload) {
            if (payload == null) {
                // For example, month 3 shows "3月".
                mName.setText(bean.getMonth() + "月");
            }
            // Re-tagged on every bind, payload binds included, so the click listener reads the
            // current position.
            mName.setTag(position);
            mName.setSelected(bean.isSelect());
        }
    }

    /**
     * Returns true whenever this page tracked a checked position, even if its bean was already
     * unselected. It returns false when none was tracked, which tells the click handler to ask the
     * outer adapter instead.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition < 0 || mCheckedPosition >= mList.size()) return false;
        MonthBean bean = mList.get(mCheckedPosition);
        if (bean.isSelect()) {
            bean.setSelect(false);
            notifyItemChanged(mCheckedPosition, "payload");
        }
        mCheckedPosition = -1;
        return true;
    }

    private ActionListener mActionListener;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        // 只管选中。
        // 哪一项没选中，上一个选中的自动会被取消。
        void onItemChecked(MonthBean bean);

        // 取消选中
        void onCancel();
    }
}
