/*
 * Binds an indexable contact list, with letter title rows and contact rows, for viewing or
 * selecting members. Each contact row shows a name, an avatar, an optional tick icon and a role or
 * permission tag. The tag and its clickable area appear only when the current user is a founder or
 * admin (static flags in Constant) and showRole is 0. Clicks on that area go to one registered
 * OnClickListener, which receives the edit icon and the bean. Data arrives through setList or the
 * library's setDatas; the library groups items under index titles and calls the create and bind
 * methods below.
 */
package com.obvalia.cad.mvp.ui.adapter.mail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.carefree.indexablerecyclerview.IndexableAdapter;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.utils.GlideUtils;

import java.util.List;

public class MailAdapter extends IndexableAdapter<MailBean> {
    private LayoutInflater mInflater;
    private OnClickListener onClickListener;

    /**
     * Any non-zero value shows the tick icon on every contact row.
     */
    private int type = 0; // 0 查看 1 选择
    /**
     * Read only when the current user is a founder or admin; otherwise the role tag is hidden
     * whatever this holds.
     */
    private int showRole = 0;  // 0全部显示 1不显示
    private Context context;

    private boolean isPirmess;


    public MailAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public MailAdapter(Context context, int type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }

    /**
     * Stores the flag before handing the list to the index library, which builds the title and
     * content rows from it.
     */
    public void setList(List<MailBean> list, boolean isPirmess) {
        this.isPirmess = isPirmess;
        super.setDatas(list);
    }

    public int getShowRole() {
        return showRole;
    }

    public void setShowRole(int showRole) {
        this.showRole = showRole;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Title rows show the index letter produced by the library for each group of contacts.
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }


    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_group_contact, parent, false);
        return new ContactVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, MailBean entity) {
        ContactVH viewHolder = (ContactVH) holder;
        viewHolder.tvName.setText(entity.getXinming());
        // Role tag and its container are shown only for a founder or admin viewer with showRole 0;
        // every other case hides both.
        if (Constant.isFounder || Constant.isAdmin) {
            if (showRole == 0) {
                // Founder is checked first, so a member flagged as both founder and admin gets the
                // founder label.
                if (entity.isIs_founder() || entity.isIs_admin()) {
                    if (entity.isIs_founder()) {
                        viewHolder.item_fc_role.setText("创始人");
                    } else {
                        viewHolder.item_fc_role.setText("超级管理员");
                    }
                    viewHolder.item_fc_role.setBackgroundResource(R.drawable.accent_label14);
                    viewHolder.item_fc_role.setTextColor(Color.WHITE);
                } else {
                    // The literal is the receiver of equals, so a null permission falls through to
                    // the empty label instead of throwing.
                    if ("own".equals(entity.getProject_posts_perm())) {
                        viewHolder.item_fc_role.setText("仅查看自己");
                    } else if ("same".equals(entity.getProject_posts_perm())) {
                        viewHolder.item_fc_role.setText("仅查看本项目");
                    } else if ("all".equals(entity.getProject_posts_perm())) {
                        viewHolder.item_fc_role.setText("查看全部项目");
                    } else {
                        viewHolder.item_fc_role.setText("");
                    }
                    viewHolder.item_fc_role.setBackgroundResource(R.drawable.accent_label13);
                    viewHolder.item_fc_role.setTextColor(Color.parseColor("#1184F1"));
                }
                viewHolder.item_fc_role.setVisibility(View.VISIBLE);
                viewHolder.ll.setVisibility(View.VISIBLE);
            } else {
                viewHolder.item_fc_role.setVisibility(View.GONE);
                viewHolder.ll.setVisibility(View.GONE);
            }
        } else {
            viewHolder.item_fc_role.setVisibility(View.GONE);
            viewHolder.ll.setVisibility(View.GONE);
        }

        // The listener is reassigned on every bind so a recycled row reports its current entity;
        // founder rows ignore the click.
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isIs_founder()) return;
                if (onClickListener != null) {
                    // The edit icon, not the clicked container, is passed as the view, so callers
                    // can anchor UI to it.
                    onClickListener.onClick(viewHolder.ivEdit, entity);
                }
            }
        });


        // Hiding the edit icon for founders matches the click guard above, which makes founder
        // rows non-editable.
        viewHolder.ivEdit.setVisibility(entity.isIs_founder() ? View.GONE : View.VISIBLE);
        viewHolder.ivCheck.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

        // Selection state is reapplied on each bind because the holder may carry the state of a
        // previous entity.
        viewHolder.ivCheck.setSelected(entity.isSelect());
        // The avatar is loaded only when a URL is present; otherwise the image is cleared.
        if (!TextUtils.isEmpty(entity.getAvatar())) {
            GlideUtils.GlideImg(entity.getAvatar(), viewHolder.ivPhoto);
        } else {
            viewHolder.ivPhoto.setImageDrawable(null);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        AppCompatTextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Caches the contact row's child views once per inflated row so binding avoids repeated
     * findViewById calls.
     */
    private class ContactVH extends RecyclerView.ViewHolder {
        AppCompatTextView tvName, item_fc_role;
        NiceImageView ivPhoto;
        AppCompatImageView ivEdit, ivCheck;
        LinearLayout ll;

        public ContactVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_fc_nick);
            item_fc_role = itemView.findViewById(R.id.item_fc_role);
            ivPhoto = itemView.findViewById(R.id.iv_avatar);
            ivEdit = itemView.findViewById(R.id.item_fc_edit);
            ivCheck = itemView.findViewById(R.id.item_group_check);
            ll = itemView.findViewById(R.id.item_fc_ll);
        }
    }

    /**
     * Callback for taps on a row's role area; never invoked for founders.
     */
    public interface OnClickListener {
        void onClick(View view, MailBean mailBean);
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
