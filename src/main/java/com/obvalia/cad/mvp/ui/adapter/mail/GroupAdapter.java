/*
 * Shows a list of groups, each with a name, an optional tick box, a label chosen by group type,
 * and an avatar grid built from group member faces. The row is bound in convert, which sets the
 * text and selection state and then installs a grid adapter that turns face URL strings into
 * images. After that it posts a member-list request to the IM SDK, whose callback fills the grid.
 * Because the request answers asynchronously and rows are recycled, the grid view is tagged with
 * the bean it was bound for. Each callback checks that tag before it touches the view.
 */
package com.obvalia.cad.mvp.ui.adapter.mail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.ninegrid.NineGridImageView;
import com.obvalia.cad.custom.ninegrid.NineGridImageViewAdapter;
import com.obvalia.cad.mvp.ui.bean.mail.MyGroupBean;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<MyGroupBean, BaseViewHolder> {
    /**
     * Only compared with zero: 0 hides every row's tick box, and any other value shows it.
     */
    private int type = 0;

    //type 0: check box hidden, otherwise shown
    public GroupAdapter(List<MyGroupBean> data, int type) {
        super(R.layout.item_group, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyGroupBean groupBean) {
        // setGone with true removes the tick box from layout, so in type 0 rows the name and
        // avatar take its space.
        baseViewHolder.setGone(R.id.item_group_check, type == 0);
        baseViewHolder.getView(R.id.item_group_check).setSelected(groupBean.isSelect());
        baseViewHolder.setText(R.id.item_group_nick, groupBean.getName());
        NineGridImageView nineGrid = baseViewHolder.getView(R.id.item_group_avatar);
        // The bean stored here is what the member callbacks compare against, so a reply meant for
        // an earlier binding of a recycled row is dropped.
        nineGrid.setTag(R.id.item_group_avatar, groupBean);
        // A new grid adapter is set on every bind; it turns each string in the image data into one
        // tile.
        nineGrid.setAdapter(new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                // An empty string is the marker for "no face", so the tile shows the default head
                // without a network request.
                if (TextUtils.isEmpty(s)) {
                    imageView.setImageResource(R.mipmap.default_head);
                } else {
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.default_head)//图片加载出来前，显示的图片
                            .error(R.mipmap.default_head)
                            .dontAnimate();
                    // Glide loads into a custom target rather than into the ImageView, and only a
                    // non-null drawable replaces what is shown.
                    Glide.with(context).load(s).apply(options).into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource != null) {
                                imageView.setImageDrawable(resource);
                            }

                        }
                    });

                }
            }
        });
        // Posting defers the member query until after the current layout pass, so convert itself
        // returns without waiting on the SDK.
        nineGrid.post(new Runnable() {
            @Override
            public void run() {
                // Passes 0 for both the filter and the paging sequence and uses only the single
                // result page that comes back.
                V2TIMManager.getGroupManager().getGroupMemberList(groupBean.getGroup(), 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        // Identity comparison: if the row has been rebound to another bean since
                        // the request was made, this error is ignored.
                        if (nineGrid.getTag(R.id.item_group_avatar) != groupBean) {
                            return;
                        }
                        // A single empty entry gives a grid of one default-head tile when members
                        // could not be fetched.
                        List<String> notify = new ArrayList<>();
                        notify.add("");
                        nineGrid.setImagesData(notify);
                    }

                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        if (nineGrid.getTag(R.id.item_group_avatar) != groupBean) {
                            return;
                        }
                        List<V2TIMGroupMemberFullInfo> memberInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                        // Caps the grid at nine tiles; for example 12 members give 9 tiles, and 3
                        // members give 3.
                        int count = Math.min(memberInfoList.size(), 9);
                        List<String> notify = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            V2TIMGroupMemberFullInfo result = memberInfoList.get(i);
                            // Members without a face URL still take a tile, as an empty string
                            // that the grid adapter draws as the default head.
                            if (TextUtils.isEmpty(result.getFaceUrl())) {
                                notify.add("");
                            } else {
                                notify.add(result.getFaceUrl());
                            }
                        }
                        nineGrid.setImagesData(notify);
                    }
                });
            }
        });
        AppCompatTextView view = baseViewHolder.getView(R.id.groupType);
        // Types 0, 1 and 2 each show their own text label; any other type hides the label
        // entirely.
        if (groupBean.getType() == 0) {
            view.setText("公司");
            view.setVisibility(View.VISIBLE);
        } else if (groupBean.getType() == 1) {
            view.setText("部门");
            view.setVisibility(View.VISIBLE);
        } else if (groupBean.getType() == 2) {
            view.setText("项目");
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
