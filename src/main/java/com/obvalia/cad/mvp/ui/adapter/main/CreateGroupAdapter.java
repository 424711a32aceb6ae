/*
 * Drives an indexable member picker for creating a group, with letter title rows and member rows
 * that show a name, avatar and selection icon. Selection lives on the MailBean items themselves:
 * isSelect marks a tick and selectOrder records when it was ticked. preselect seeds that state
 * from an id string and returns the last order number. The caller continues numbering from it
 * through choose, then reads results back with getChooseCount or getChosen.
 */
package com.obvalia.cad.mvp.ui.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.carefree.indexablerecyclerview.IndexableAdapter;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupAdapter extends IndexableAdapter<MailBean> {
    private LayoutInflater mInflater;
    private Context context;
    private int type = 0; //0: show real name, otherwise: user name

    public CreateGroupAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Does not refresh the list, so the new name choice shows only as rows are next bound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_group_create, parent, false);
        return new ContactVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, MailBean entity) {
        final ContactVH viewHolder = (ContactVH) holder;
        viewHolder.tvName.setText(type == 0 ? entity.getXinming() : entity.getUname());
        // A null avatar is passed on as an empty string rather than null.
        GlideUtils.GlideImg(entity.getAvatar() == null ? "" : entity.getAvatar().toString(), viewHolder.ivPhoto);

        // Resets the selector image first because a recycled holder may still show the fixed image
        // set for a type 1 member.
        viewHolder.ivType.setImageResource(R.drawable.checkbox_selector2);
        // Type 1 members get a fixed image and their select flag is not reflected; all others show
        // the selector in their select state.
        if (entity.getType() == 1) {
            viewHolder.ivType.setImageResource(R.mipmap.defalt_select);
        } else {
            viewHolder.ivType.setSelected(entity.isSelect());
        }

    }

    /**
     * Toggles one item; position indexes getItems(). Selecting sets order to sort, deselecting
     * sets -1; for example choose(2, 5) on an unticked item gives order 5, and a second call gives
     * -1.
     */
    public void choose(int position, int sort) {
        boolean isSelect = !getItems().get(position).isSelect();
        getItems().get(position).setSelect(isSelect);
        getItems().get(position).setSelectOrder(isSelect ? sort : -1);
        // Redraws the whole list, not only the toggled row.
        notifyDataSetChanged();
    }

    /**
     * Counts every ticked item, including any preselected or type 1 members whose flag is set.
     */
    public int getChooseCount() {
        int count = 0;
        for (MailBean userBean : getItems()) {
            if (userBean.isSelect()) count += 1;
        }
        return count;
    }

    /** The ticked members, in list order. */
    public List<MailBean> getChosen() {
        List<MailBean> chosen = new ArrayList<>();
        for (MailBean bean : getItems()) {
            if (bean.isSelect()) {
                chosen.add(bean);
            }
        }
        return chosen;
    }

    /**
     * Ticks the beans whose id is in the comma-separated ids, numbered in the order of ids, and
     * answers the last number given (the sort to go on from).
     */
    public int preselect(List<MailBean> beans, String ids) {
        int sort = 0;
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                for (MailBean bean : beans) {
                    if (id.equals(bean.getId())) {
                        bean.setSelect(true);
                        bean.setSelectOrder(++sort);
                    }
                }
            }
        }
        return sort;
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        AppCompatTextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContactVH extends RecyclerView.ViewHolder {
        AppCompatTextView tvName;
        NiceImageView ivPhoto;
        AppCompatImageView ivType;

        public ContactVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivPhoto = itemView.findViewById(R.id.iv_avatar);
            ivType = itemView.findViewById(R.id.iv_type);
        }
    }
}
