/*
 * Binds each WaterTemplate to a row inflated from the user_center_item_city layout through
 * BaseQuickAdapter; convert runs for each bound row and writes only the template's title into the
 * title TextView.
 */
package com.obvalia.cad.mvp.ui.fragment.record;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;

public class WaterTemplateAdapter extends BaseQuickAdapter<WaterTemplate, BaseViewHolder> {

    public WaterTemplateAdapter() {
        super(R.layout.user_center_item_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterTemplate itemBean) {
        ImageView ivItemCityMore = helper.findView(R.id.iv_city_item_more);
        helper.setText(R.id.tv_city_item_title, itemBean.getTitle());
    }
}
