package com.obvalia.cad.mvp.ui.adapter.cloud;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.cloud.CloudBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the local files: icon, name and the edit button (child click). In selection mode each row
 * shows a check box that the user ticks; chooseFiles() returns the ticked files in list order.
 */
public class CloudAdapter extends BaseQuickAdapter<CloudBean, BaseViewHolder> {

    private boolean showCheck;
    private final Set<String> chosen = new HashSet<>();

    public CloudAdapter() {
        super(R.layout.item_local_file, new ArrayList<>());
        addChildClickViewIds(R.id.item_cloud_edit);
    }

    /** Enters or leaves selection mode; leaving it clears the ticks. */
    public void showCheckBox(boolean show) {
        showCheck = show;
        if (!show) {
            chosen.clear();
        }
        notifyDataSetChanged();
    }

    public List<CloudBean> chooseFiles() {
        List<CloudBean> out = new ArrayList<>();
        for (CloudBean bean : getData()) {
            if (chosen.contains(bean.getPath())) {
                out.add(bean);
            }
        }
        return out;
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudBean bean) {
        holder.setImageResource(R.id.item_lf_icon, android.R.drawable.ic_menu_agenda);
        holder.setImageResource(R.id.item_cloud_edit, android.R.drawable.ic_menu_more);
        holder.setText(R.id.item_lf_name, bean.getTitle());
        View check = holder.getView(R.id.item_lf_type);
        check.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        holder.setImageResource(R.id.item_lf_type, R.drawable.checkbox_selector2);
        check.setSelected(chosen.contains(bean.getPath()));
        check.setOnClickListener(v -> {
            if (!chosen.remove(bean.getPath())) {
                chosen.add(bean.getPath());
            }
            v.setSelected(chosen.contains(bean.getPath()));
        });
    }
}
