/*
 * Lists enterprises by company name and marks the one whose id equals Constant.EnterpriseId with
 * an accent color and a visible check box. All other rows are shown in black with the check box
 * invisible.
 */
package com.obvalia.cad.mvp.ui.adapter.main;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;

public class EnterpriseAdapter extends BaseQuickAdapter<EnterpriseBean, BaseViewHolder> {

    public EnterpriseAdapter() {
        super(R.layout.item_enterprise);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnterpriseBean enterpriseBean) {
        baseViewHolder.setText(R.id.item_enterprise_title, enterpriseBean.getCompany_name());
        // TextUtils.equals treats two nulls as equal, so a null current id also highlights any
        // enterprise whose id is null.
        if (TextUtils.equals(Constant.EnterpriseId, enterpriseBean.getId())) {
            baseViewHolder.setTextColorRes(R.id.item_enterprise_title, R.color.color_1e7fe8);
            // setVisible toggles visibility but keeps the check box's space, so titles stay
            // aligned across rows.
            baseViewHolder.setVisible(R.id.checkBox, true);
        } else {
            baseViewHolder.setTextColorRes(R.id.item_enterprise_title, R.color.black);
            baseViewHolder.setVisible(R.id.checkBox, false);
        }
    }
}
