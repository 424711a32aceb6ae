package com.obvalia.cad.mvp.ui.adapter.cloud;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudEditBean;
import com.obvalia.cad.utils.GlideUtils;

/**
 * A grid of members (avatar and name). Hosts end the list with two empty beans, the "add" and the
 * "delete" tiles; setDel() switches the delete marks on the members on and off, setDelReset()
 * clears them.
 */
public class CloudEditAdapter extends BaseQuickAdapter<CloudEditBean, BaseViewHolder> {

    private final int type;
    private boolean del;

    /** type: 1 the cloud disk's members, 2 the team's or the finance book's members. */
    public CloudEditAdapter(int type) {
        super(R.layout.item_cloud_edit);
        this.type = type;
    }

    public void setDel() {
        del = !del;
        notifyDataSetChanged();
    }

    public void setDelReset() {
        del = false;
        notifyDataSetChanged();
    }

    public boolean isDel() {
        return del;
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudEditBean bean) {
        ImageView avatar = holder.getView(R.id.item_ce_avatar);
        int position = holder.getLayoutPosition();
        if (bean.getId() == null && position >= getData().size() - 2) {
            // The two trailing tiles.
            avatar.setImageResource(R.mipmap.default_head);
            holder.setText(R.id.item_ce_name, position == getData().size() - 2 ? "添加" : (del ? "完成" : "删除"));
            holder.setGone(R.id.item_ce_del, true);
        } else {
            GlideUtils.GlideAvatar(bean.getAvatar(), avatar);
            holder.setText(R.id.item_ce_name, bean.getXinming());
            holder.getView(R.id.item_ce_del).setVisibility(del ? View.VISIBLE : View.GONE);
        }
    }
}
