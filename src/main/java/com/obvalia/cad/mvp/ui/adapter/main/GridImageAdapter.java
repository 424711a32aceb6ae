package com.obvalia.cad.mvp.ui.adapter.main;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.obvalia.cad.R;

import java.util.ArrayList;

/**
 * The attachment grid: picked images (their compressed file) or, in detail mode, their URLs. In add
 * mode (type 1) each image has a delete button; a tap on an image goes to the item listener. The grid
 * has no add cell (the form's own button adds images), so the add listener is taken but not called.
 */
public class GridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private final FragmentActivity activity;
    private final int type;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(FragmentActivity activity, int type, onAddPicClickListener listener) {
        super(R.layout.gv_filter_image, new ArrayList<>());
        this.activity = activity;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia media) {
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Glide.with(activity).load(path).into((android.widget.ImageView) holder.getView(R.id.fiv));
        holder.setGone(R.id.tv_duration, true);
        holder.setGone(R.id.iv_del, type != 1);
        holder.getView(R.id.iv_del).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0 && position < getData().size()) {
                removeAt(position);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }
}
