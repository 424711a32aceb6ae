/*
 * Binds each picked person to one row of R.layout.item_leave, showing avatar and name; the rows
 * come from the list given to the constructor.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.approve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;
import com.obvalia.cad.utils.GlideUtils;

import java.util.List;

/**
 * The picked approvers or copy recipients of a request form: avatar and name, in pick order.
 */
public class LeaveAdapter extends BaseQuickAdapter<MailBean, BaseViewHolder> {

    public LeaveAdapter(List<MailBean> data) {
        super(R.layout.item_leave, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MailBean bean) {
        // A null avatar is passed as an empty string, because calling toString on null would
        // throw.
        GlideUtils.GlideAvatar(bean.getAvatar() == null ? "" : bean.getAvatar().toString(),
                (NiceImageView) holder.getView(R.id.item_leave_avatar));
        holder.setText(R.id.item_leave_name, bean.getXinming());
    }
}
