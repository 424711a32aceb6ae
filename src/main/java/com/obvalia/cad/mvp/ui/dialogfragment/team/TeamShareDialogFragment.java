/*
 * Shows team media items in a three-column grid and lets the user mark which ones to share.
 * Tapping a cell flips its isSelected flag under a rule that keeps videos and images apart, and
 * the adapter redraws each cell's overlay from those flags. Share hands the adapter's current list
 * to the OnShareListener and leaves the dialog open; Cancel only dismisses. No model, presenter or
 * contract view is created.
 */
package com.obvalia.cad.mvp.ui.dialogfragment.team;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;
import com.obvalia.cad.mvp.ui.bean.team.TeamBean;
import com.obvalia.cad.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamShareDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Items shown in the grid; taps change their isSelected flags in place.
     */
    private List<TeamBean.MediaListBean> lists;

    private List<TeamBean.MediaListBean> shareLists = new ArrayList<>();

    private List<TeamBean.MediaListBean> shareImgLists = new ArrayList<>();

    private ImageAdapter imageAdapter;

    public TeamShareDialogFragment(List<TeamBean.MediaListBean> lists) {
        this.lists = lists;
    }

    /**
     * Used when the system re-creates the fragment. The list and listener are not kept, so the
     * grid starts empty.
     */
    public TeamShareDialogFragment() {
        this(new ArrayList<>());
    }

    @Override
    protected void initView() {

        // Three columns, which is why convert divides the available width by three.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        imageAdapter = new ImageAdapter(recyclerView);
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setList(lists);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {

            TeamBean.MediaListBean mediaListBean = lists.get(position);

            // Counts of items already selected across the whole list. Any selected item whose type
            // is not "video", including an unknown type, is counted as an image.
            int videoSize = 0;
            int imageSize = 0;

            for (TeamBean.MediaListBean mediaList : lists) {
                if (mediaList.isSelected) {
                    if (TextUtils.equals(mediaList.type, "video")) {
                        videoSize++;
                    } else {
                        imageSize++;
                    }
                }
            }

            // An unselected image becomes selected only when no video is selected. An unselected
            // video becomes selected only when nothing at all is selected. A selected item is
            // always deselected. Example: with two images selected, tapping a video leaves it
            // unselected because imageSize is 2. With one video selected, tapping an image does
            // nothing because videoSize is 1. So at most one video can be picked, and never
            // together with images, while items of any other type can never be selected.
            if (!mediaListBean.isSelected) {
                if (TextUtils.equals(mediaListBean.type, "image") && videoSize == 0) {
                    mediaListBean.isSelected = !mediaListBean.isSelected;
                }
                if (TextUtils.equals(mediaListBean.type, "video") && videoSize == 0 && imageSize == 0) {
                    mediaListBean.isSelected = !mediaListBean.isSelected;
                }
            } else {
                mediaListBean.isSelected = false;
            }

            // Redraws every cell so each selection overlay matches its flag.
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height, centered on screen.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @OnClick(R.id.tvCancel)
    public void onClick() {
        dismiss();
    }

    @OnClick(R.id.tvShare)
    public void onShare() {
        // Passes the whole list, selected or not; each item's isSelected flag shows what was
        // picked. Nothing happens when no listener is set.
        if (onShareListener != null) {
            onShareListener.share(imageAdapter.getData());
        }
    }

    public interface OnShareListener {
        void share(List<TeamBean.MediaListBean> lists);
    }

    private OnShareListener onShareListener;

    public OnShareListener getOnShareListener() {
        return onShareListener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    public IBaseModel createModel() {
        // No model, presenter or view is created, so this dialog runs without the MVP layers.
        return null;
    }

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createView() {
        return null;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_team_share;
    }

    public static class ImageAdapter extends BaseQuickAdapter<TeamBean.MediaListBean, BaseViewHolder> {

        /**
         * Its measured width sets the cell size, so each cell gets a third of the grid.
         */
        RecyclerView nineImageRecycler;

        public ImageAdapter(RecyclerView nineImageRecycler) {
            super(R.layout.item_team_image);
            this.nineImageRecycler = nineImageRecycler;
        }

        @Override
        protected void convert(BaseViewHolder holder, TeamBean.MediaListBean bean) {

            ImageView imageView = holder.findView(R.id.ivImage);
            ImageView imageView2 = holder.findView(R.id.ivImage2);
            // The second image view is shown only for items of type "video".
            if ("video".equals(bean.type)) {
                imageView2.setVisibility(View.VISIBLE);
            } else {
                imageView2.setVisibility(View.GONE);
            }
            GlideUtils.GlideImg(bean.preview_url, imageView);

            // The selection overlay is gone unless the item is selected.
            holder.setGone(R.id.flShareSel, !bean.isSelected);

            // Posted so it runs after layout, when the RecyclerView has a width; before layout
            // getWidth() is 0. Example: a 1080 px wide grid at density 3 gives 1080 − 15·2 = 1050,
            // so each image is 350 × 350 px.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    int size = nineImageRecycler.getWidth() - dp2px(getContext(), 5) * 2;
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = size / 3;
                    layoutParams.height = size / 3;
                    imageView.setLayoutParams(layoutParams);
                }
            });
        }

        /**
         * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the
         * nearest pixel: 5 dp at density 2.75 is 13.75 + 0.5 = 14.25, giving 14.
         */
        public static int dp2px(Context context, float dpValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }
}
