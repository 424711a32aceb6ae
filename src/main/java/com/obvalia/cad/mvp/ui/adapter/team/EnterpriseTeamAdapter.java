/*
 * Fills each row of the enterprise list with an EnterpriseBean's company name, a founded or joined
 * label and a check box. The check box is shown only on the row whose id equals the id held in
 * Constant.EnterpriseId. A divider line is drawn under every row except the last.
 */
package com.obvalia.cad.mvp.ui.adapter.team;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.bean.main.EnterpriseBean;

public class EnterpriseTeamAdapter extends BaseQuickAdapter<EnterpriseBean, BaseViewHolder> {

    public EnterpriseTeamAdapter() {
        super(R.layout.item_enterprise_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseBean item) {
        helper.setText(R.id.item_enterprise_title, item.getCompany_name());
        // TextUtils.equals also treats two nulls as equal, so a bean with a null id shows the
        // check box while Constant.EnterpriseId is null too.
        if (TextUtils.equals(Constant.EnterpriseId, item.getId())) {
            helper.setVisible(R.id.checkBox, true);
        } else {
            helper.setVisible(R.id.checkBox, false);
        }


        // The label comes only from the founder flag: true gives the created-by-me text, and
        // anything else gives the joined text.
        if (item.isIs_founder()) {
            helper.setText(R.id.item_enterprise_type, "我创建的");
        } else {
            helper.setText(R.id.item_enterprise_type, "我加入的");
        }
        // The row's layout position is compared with the last data index, so with 4 items only the
        // row at position 3 hides its divider.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.item_enterprise_line, false);
        } else {
            helper.setVisible(R.id.item_enterprise_line, true);
        }
    }
}
