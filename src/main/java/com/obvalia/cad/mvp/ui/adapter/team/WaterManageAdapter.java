/*
 * Binds each WaterManageBean into a row showing its title in two text views, its cover image, who
 * it applies to, and where it applies. The who label comes from getAll: all members or some
 * members. The where label is either the any-location text or the address of the first limit
 * location.
 */
package com.obvalia.cad.mvp.ui.adapter.team;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.team.WaterManageBean;
import com.obvalia.cad.utils.GlideUtils;

public class WaterManageAdapter extends BaseQuickAdapter<WaterManageBean, BaseViewHolder> {

    public WaterManageAdapter() {
        super(R.layout.item_water_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterManageBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTitle2, item.getTitle());

        // With an empty cover URL the image view is left untouched.
        if (!TextUtils.isEmpty(item.getCover_img())) {
            GlideUtils.GlideImg(item.getCover_img(), (ImageView) helper.getView(R.id.ivAvatar));
        }

        if (item.getAll()) {
            helper.setText(R.id.tvWho, "全部");
        } else {
            helper.setText(R.id.tvWho, "部分成员");
        }

        // A null or empty list means the any-location label. Otherwise only the first entry's
        // address is shown, however many there are.
        if (item.getLimit_location() == null || item.getLimit_location().size() == 0) {
            helper.setText(R.id.tvWhere, "任何地点");
        } else{
            // The cast requires each list element to be a WaterManageBean.LimitLocation, or a
            // ClassCastException is thrown.
            helper.setText(R.id.tvWhere,((WaterManageBean.LimitLocation) item.getLimit_location().get(0)).getAddress());
        }

    }
}
