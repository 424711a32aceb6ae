/*
 * Shows a group of workers, each with a photo, name, project, work name, two read-only star
 * ratings and a check marker. Workers whose status is "1" get a fixed marker image, and the others
 * show the selector marker in their selected state.
 */
package com.obvalia.cad.mvp.ui.adapter.workbench.punch;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.MRatingBar;
import com.obvalia.cad.custom.NiceImageView;
import com.obvalia.cad.mvp.ui.bean.workbench.worker.WorkerBean;

public class PunchGroupAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {

    public PunchGroupAdapter() {
        super(R.layout.item_punch_group);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkerBean workerBean) {
        // The selector background is reset first, so a recycled row that showed the fixed marker
        // goes back to the selector.
        baseViewHolder.setBackgroundResource(R.id.item_worker_check,R.drawable.checkbox_selector2);
        if (workerBean.getStatus().equals("1")){
            baseViewHolder.setBackgroundResource(R.id.item_worker_check,R.mipmap.defalt_select);
        }else {
            // The selected state applies only to the selector background; status "1" rows skip it.
            baseViewHolder.getView(R.id.item_worker_check).setSelected(workerBean.isSelect());
        }

        Glide.with(getContext()).load(workerBean.getIconurl()).into((NiceImageView) baseViewHolder.getView(R.id.item_worker_photo));
        baseViewHolder.setText(R.id.item_worker_name, workerBean.getUname())
                .setText(R.id.item_worker_project, "(" + workerBean.getProject_name() + ")")
                .setText(R.id.item_worker_work, workerBean.getWname());
        MRatingBar killRating = baseViewHolder.getView(R.id.item_worker_kill);
        // The ratings are for display only: clicks are turned off and the star counts come from
        // the bean.
        killRating.setClickable(false);
        killRating.setStar(workerBean.getArtkind());
        MRatingBar attainRating = baseViewHolder.getView(R.id.item_worker_attain);
        attainRating.setClickable(false);
        attainRating.setStar(workerBean.getVocation());
    }
}
