/*
 * Binds each TeamBean post into an item_team row: avatar, nickname, a relative age computed from
 * created_at, the like icon, an address, the liker names, a 3-column image grid and a comment
 * list. Each bind builds a new ImageAdapter and CommentAdapter for the nested RecyclerViews and
 * fills them from the bean's media_list and comment_list. A tap on a grid image goes to the
 * registered OnImageAdapterClickListener with the outer row position and the image index.
 * getStandardDate turns the parsed created_at into a coarse age label that counts both past and
 * future gaps as time ago.
 */
package com.obvalia.cad.mvp.ui.adapter.team;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.team.TeamBean;
import com.obvalia.cad.utils.GlideUtils;
import com.obvalia.cad.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    /**
     * Set through setOnImageAdapterClickListener; while it is null, image taps do nothing.
     */
    private OnImageAdapterClickListener onImageAdapterClickListener;

    public TeamAdapter() {
        super(R.layout.item_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        helper.setText(R.id.tvName, item.nickname);

        // A null or empty avatar falls back to the app logo, so a recycled row never keeps the
        // previous post's picture.
        if (!TextUtils.isEmpty(item.avatar)) {
            GlideUtils.GlideAvatar(item.avatar, helper.findView(R.id.ivAvatar));
        } else {
            helper.setImageResource(R.id.ivAvatar, R.mipmap.logo);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String lastDateTime = "";

        // A created_at that does not parse leaves lastDateTime empty, so tvLastCreate below is
        // cleared.
        try {
            lastDateTime = getStandardDate(sdf.parse(item.created_at));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //产生异常 出现 空指针  会导致 点赞 图标不显示
        ImageView ivDianZan = (ImageView) helper.getView(R.id.ivDianZan);
        // The default icon is set before the parse, so a like_cnt that fails to parse still leaves
        // the plain icon and not one left over from a recycled row.
        ivDianZan.setImageResource(R.mipmap.icon_dianzan);
        try {
            if (item.like_cnt != null) {
                // like_cnt is a string. "3" gives the prize icon and "0" the plain one. A
                // non-numeric value throws NumberFormatException, which is caught below, so the
                // default icon stays.
                boolean like = Integer.parseInt(item.like_cnt) > 0;
                if (like) {
                    ivDianZan.setImageResource(R.mipmap.prize);
                } else {
                    ivDianZan.setImageResource(R.mipmap.icon_dianzan);
                }
            } else {
                ivDianZan.setImageResource(R.mipmap.icon_dianzan);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // tvLastCreate shows the relative age, and tvDate shows the raw created_at string
        // unchanged.
        helper.setText(R.id.tvLastCreate, lastDateTime);
        helper.setText(R.id.tvDate, item.created_at);

        helper.setVisible(R.id.tvDelete, item.can_delete);

        // The address comes from the first media item's watermark address if there is one, then
        // from that item's own address, and otherwise it is the no-address placeholder text.
        if (item.media_list != null && item.media_list.size() > 0 && item.media_list.get(0).watermark != null && !TextUtils.isEmpty(item.media_list.get(0).watermark.address)) {
            helper.setText(R.id.tvAddress, item.media_list.get(0).watermark.address);
            helper.setVisible(R.id.ivAddressIcon, true);
            helper.setVisible(R.id.tvAddress, true);
        } else {
            if (item.media_list != null && !item.media_list.isEmpty() && !TextUtils.isEmpty(item.media_list.get(0).address)) {
                helper.setText(R.id.tvAddress, item.media_list.get(0).address);
            } else {
                helper.setText(R.id.tvAddress, "暂无地址");
            }
        }

        if (item.getLike_list() != null && item.getLike_list().size() > 0) {
            // For setGone, false means visible, so the liker line and its icon appear only when
            // like_list has entries.
            helper.setGone(R.id.tvUserLike,false);
            StringBuilder userLiker = new StringBuilder();

            try {
                for (TeamBean.LikeBean likeBean : item.getLike_list()) {
                    // A like whose user is null throws here, which ends the loop but keeps the
                    // names already appended. For example, with likes A, B and one with a null
                    // user, the result is "A,B,".
                    userLiker.append(likeBean.getUser().getNickname() + ",");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Removes the trailing comma, so "A,B," becomes "A,B". If the very first like failed,
            // the builder is empty and nothing is removed.
            if (userLiker.length() > 1) {
                userLiker.deleteCharAt(userLiker.length() - 1);
            }
            helper.setText(R.id.tvUserLike, userLiker);
            helper.setGone(R.id.ivIconLike,false);
        } else {
            helper.setGone(R.id.tvUserLike,true);
            helper.setGone(R.id.ivIconLike,true);
        }

        RecyclerView rvNineImage = helper.findView(R.id.rvNineImage);

        if (item.media_list != null && !item.media_list.isEmpty()) {
            rvNineImage.setVisibility(View.VISIBLE);
            // A new grid layout manager and a new adapter are attached on every bind, so a
            // recycled row never shows the previous post's images.
            rvNineImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ImageAdapter imageAdapter = new ImageAdapter(rvNineImage);
            rvNineImage.setAdapter(imageAdapter);
            imageAdapter.setList(item.media_list);
            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (onImageAdapterClickListener != null) {
                    // The layout position is read when the tap happens, not when the row was
                    // bound, so it stays right after rows above it are inserted or removed.
                    onImageAdapterClickListener.onImageAdapterClick(helper.getLayoutPosition(), position);
                }
            });
        } else {
            rvNineImage.setVisibility(View.GONE);
        }

        RecyclerView rvComment = helper.findView(R.id.rvComment);

        // && binds tighter than ||, so the comment block is shown when either the comment list or
        // the like list has entries.
        if (item.comment_list != null && !item.comment_list.isEmpty() || item.like_list != null && !item.like_list.isEmpty()) {
            helper.setGone(R.id.clComment, false);
            rvComment.setVisibility(View.VISIBLE);
            rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
            CommentAdapter commentAdapter = new CommentAdapter();
            rvComment.setAdapter(commentAdapter);
            commentAdapter.setList(item.comment_list);
        } else {
            helper.setGone(R.id.clComment, true);
            rvComment.setVisibility(View.GONE);
        }
    }

    /**
     * Splits date1 minus date2 into whole days and the remaining whole hours. For example, a
     * 26.5-hour gap gives "1天 2小时". Division truncates toward zero, so if date2 is later, both
     * parts come out negative or zero.
     */
    public static String getTimeInterval(Date date1, Date date2) {
        long diff = date1.getTime() - date2.getTime();
        long days = diff / (24 * 60 * 60 * 1000);
        long hours = (diff - days * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        String strTime = days + "天 " + hours + "小时";
        return strTime;
    }

    /**
     * Takes the absolute gap to now in seconds and returns only the coarsest unit that is
     * non-zero: 30-day months, then days, then hours, then minutes. A 90000 s gap gives diffDay 1,
     * so "1天前". A 5400 s gap gives "1小时前". A 59 s gap gives "0分钟前". Any exception returns "".
     */
    public String getStandardDate(Date _ctime) {

        try {
            Date currentTime = new Date(System.currentTimeMillis());// 获得系统时间.
            long now = currentTime.getTime();// 将系统时间转换为long类型

            long _now = _ctime.getTime();// 将日记时间转换为long类型

            long diffSec = Math.abs((now - _now) / 1000);// 后台传过来的时间与系统时间差,除以1000换成秒

            // A month is counted as 30 days, so a 29-day gap is still shown in days.
            long diffMonth = diffSec / (3600 * 24 * 30);// 两时间差距几个月

            long diffDay = diffSec / (3600 * 24);// 两时间差距几天

            // These are the hours left over after whole days, from 0 to 23. They are only shown
            // when diffDay is 0.
            long diffHours = (diffSec - diffDay * (3600 * 24)) / 3600;// 两时间差距几小时

            long diffMin = (diffSec - diffDay * (3600 * 24) - diffHours * 3600) / 60;// 两时间差距几分钟

            if (diffMonth > 0) {
                return diffMonth + "月前";
            } else if (diffDay > 0) {
                return diffDay + "天前";
            } else {
                if (diffHours > 0) {
                    return diffHours + "小时前";
                } else {
                    return diffMin + "分钟前";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Date转换为Calendar
     */
    public static Calendar dataToCalendar(Date date) {
        // Uses the default time zone and locale of the device.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }


    public void setOnImageAdapterClickListener(OnImageAdapterClickListener onImageAdapterClickListener) {
        this.onImageAdapterClickListener = onImageAdapterClickListener;
    }

    /**
     * Binds each media item as a square thumbnail with a video marker and a share-selection
     * overlay.
     */
    public static class ImageAdapter extends BaseQuickAdapter<TeamBean.MediaListBean, BaseViewHolder> {

        RecyclerView nineImageRecycler;

        public ImageAdapter(RecyclerView nineImageRecycler) {
            super(R.layout.item_team_image);
            this.nineImageRecycler = nineImageRecycler;
        }

        @Override
        protected void convert(BaseViewHolder helper, TeamBean.MediaListBean item) {
            ImageView ivImage = helper.findView(R.id.ivImage);

            // ivImage's context must be an Activity, or the cast throws ClassCastException. The
            // side is (screen width − 75dp − 2×5dp) / 3. For example, on a 1080 px screen at
            // density 3 this is (1080 − 225 − 30) / 3 = 275 px.
            int screenWidth = ((Activity) ivImage.getContext()).getWindowManager().getDefaultDisplay().getWidth();
            float SIZE = 75;
            float PADDING = 5;
            int p = (screenWidth - dp2px(ivImage.getContext(), SIZE) - dp2px(getContext(), PADDING) * 2) / 3;

            LogUtils.e("测量宽度为" + p);

            ViewGroup.LayoutParams lp = ivImage.getLayoutParams();
            // Width and height get the same value, so every cell is square whatever the image's
            // own size.
            lp.width = p;
            lp.height = p;
            ivImage.setLayoutParams(lp);
            ivImage.invalidate();

            ImageView ivImage2 = (ImageView) helper.findView(R.id.ivImage2);
            // Only the exact type "video" shows the overlay image. Any other value, including
            // null, hides it.
            if ("video".equals(item.type)) {
                ivImage2.setVisibility(View.VISIBLE);
            } else {
                ivImage2.setVisibility(View.GONE);
            }

            GlideUtils.GlideImg(item.preview_url, ivImage);
            // For setGone, false means visible, so the selection frame shows only for selected
            // items.
            if (item.isSelected) {
                helper.setGone(R.id.flShareSel, false);
            } else {
                helper.setGone(R.id.flShareSel, true);
            }
        }

        /**
         * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
         * 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
         */
        public static int dp2px(Context context, float dipValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dipValue * scale + 0.5f);
        }

    }

    /**
     * An inner, non-static class that binds one comment per row with avatar, time, nickname and
     * text.
     */
    public class CommentAdapter extends BaseQuickAdapter<TeamBean.CommentListBean, BaseViewHolder> {

        public CommentAdapter() {
            super(R.layout.item_team_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeamBean.CommentListBean item) {
            // An empty avatar falls back to the logo, so a recycled row does not keep another
            // commenter's picture.
            if (!TextUtils.isEmpty(item.avatar)) {
                GlideUtils.GlideImg(item.avatar, helper.findView(R.id.ivAvatar));
            } else {
                helper.setImageResource(R.id.ivAvatar, R.mipmap.logo);
            }
            helper.setText(R.id.tvTime, item.created_at);
            helper.setText(R.id.tvName, item.nickname);

            if (item.mention_user_list == null || item.mention_user_list.isEmpty()) {
                helper.setText(R.id.tvComment, item.content);
            } else {
                helper.setText(R.id.tvComment, "" + item.content);
            }

        }
    }


    /**
     * taskPosition is the outer row's layout position at tap time. imagePosition is the tapped
     * index in that post's media_list.
     */
    public interface OnImageAdapterClickListener {
        void onImageAdapterClick(int taskPosition, int imagePosition);
    }
}
