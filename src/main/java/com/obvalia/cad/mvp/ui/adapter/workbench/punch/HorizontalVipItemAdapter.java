/*
 * Shows one page of VIP plan cards and keeps a single checked position within the page. A tap
 * first clears this page's check, or, if there is none, asks the outer listener to clear another
 * page's. It then marks the tapped plan, redraws it with a payload and reports it. Payload redraws
 * update only the selected background and the price color, leaving the plan text as bound.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.punch;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.finance.PersonVipBean;

import java.util.List;

public class HorizontalVipItemAdapter extends RecyclerView.Adapter<HorizontalVipItemAdapter.Vh> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<PersonVipBean> mList;
    private View.OnClickListener mOnClickListener;
    /**
     * Checked index on this page, or -1 when nothing is tracked; cancelChecked reads and resets
     * it.
     */
    private int mCheckedPosition;

    public HorizontalVipItemAdapter(Context context, LayoutInflater inflater, List<PersonVipBean> list, boolean isFirst) {
        mCheckedPosition = -1;
        mContext = context;
        mInflater = inflater;
        mList = list;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) return;
                // The position comes from the tag set during binding; an unbound view has no tag,
                // and the tap is ignored.
                int position = (int) tag;
                PersonVipBean bean = mList.get(position);
                // Tapping the plan that is already checked does nothing, so a pick cannot be
                // toggled off.
                if (bean.isSelect()) return;
                // Order matters: onCancel must run before onItemChecked, which moves the outer
                // page pointer to this page.
                if (!cancelChecked()) {
                    // 本页没有被选中的项，由外层取消其他页的选中。
                    if (mActionListener != null) {
                        mActionListener.onCancel();
                    }
                }
                bean.setSelect(true);
                // The payload limits the redraw to the selection state and the price color.
                notifyItemChanged(position, "payload");
                mCheckedPosition = position;
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }
        };
        if (mCheckedPosition == -1) {
            // An empty page returns early, leaving nothing checked.
            if (mList.size()<=0) return;
            // Only the first page marks item 0 selected and holds it as mCheckedPosition, so a first
            // tap on another page has the outer adapter clear it. The listener is still null here,
            // so no callback is sent.
            if (isFirst){
                mList.get(0).setSelect(true);
                mCheckedPosition = 0;
            }
            notifyItemChanged(0, "payload");
            if (mActionListener != null) {
                mActionListener.onItemChecked(mList.get(0));
            }
        }
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_person_vip, parent, false);
        return new Vh(view);
    }

    /**
     * Left empty because the payload overload below handles every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list on a full bind becomes null, so setData rewrites all the texts.
        Object p = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, p);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        LinearLayout llBg;
        AppCompatTextView tvOld, tvPrice,tvVipTitle,tvPriceUnit;

        public Vh(@NonNull View itemView) {
            super(itemView);
            llBg = itemView.findViewById(R.id.item_pv_ll);
            tvOld = itemView.findViewById(R.id.item_pv_old);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvVipTitle = itemView.findViewById(R.id.tvVipTitle);
            tvPriceUnit = itemView.findViewById(R.id.tvPriceUnit);
            // The whole card background takes the tap, through the shared click listener.
            llBg.setOnClickListener(mOnClickListener);
        }

        void setData(PersonVipBean bean, int position, @Nullable Object payload) {
            if (payload == null) {
                tvVipTitle.setText(bean.getTitle());
                // Unit and price get fixed prefix characters added to the bean values.
                tvPriceUnit.setText("/"+bean.getPrice_unit());
                tvPrice.setText("￥"+bean.getPrice());
                tvOld.setText(bean.getAvg_price()+" "+bean.getAvg_price_unit());
            }
            // Tagged on every bind, payload or not, so clicks read the current position.
            llBg.setTag(position);
            llBg.setSelected(bean.isSelect());
            // The price color follows the selection and is set on every bind, so payload redraws
            // switch it.
            if (bean.isSelect()) {
                tvPrice.setTextColor(Color.parseColor("#EC6A2B"));
            } else {
                tvPrice.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Returns true whenever this page tracked a checked position, and clears it. False tells the
     * click handler that another page must be cleared instead.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition < 0 || mCheckedPosition >= mList.size()) return false;
        PersonVipBean bean = mList.get(mCheckedPosition);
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
        void onItemChecked(PersonVipBean bean);

        // 取消选中
        void onCancel();
    }
}
