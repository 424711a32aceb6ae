/*
 * Offers a popup of video quality buttons above an anchor view and reports the chosen level, 0 to
 * 3, through VideoLevelSelectCallback. The constructor inflates the content and decides which
 * buttons appear from the given levels. showPopupWindow builds the PopupWindow once and reuses it,
 * and onClick maps each button to its level. dip2px and px2dip convert sizes with the screen
 * density.
 */
package com.obvalia.cad.custom.player;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;

import com.hi.yun.video.VideoLevelInfo;
import com.obvalia.cad.R;

import java.util.List;

public class VideoLevelPopupWindowMgr implements View.OnClickListener {

    /**
     * Null until the first showPopupWindow call.
     */
    public PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private VideoLevelSelectCallback callback;
    private List<VideoLevelInfo> list;

    public VideoLevelPopupWindowMgr(Context context, List<VideoLevelInfo> list, VideoLevelSelectCallback callback) {
        this.context = context;
        this.list=list;
        this.callback = callback;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_select_video_level, null);
        AppCompatButton btnFluent=contentView.findViewById(R.id.btnFluent);
        AppCompatButton btnBalance=contentView.findViewById(R.id.btnBalance);
        AppCompatButton btnHigh=contentView.findViewById(R.id.btnHigh);
        AppCompatButton btnSuperCLear=contentView.findViewById(R.id.btnSuperClear);

        btnFluent.setOnClickListener(this);
        btnBalance.setOnClickListener(this);
        btnHigh.setOnClickListener(this);
        btnSuperCLear.setOnClickListener(this);

        // Only matching levels are made visible. Values outside 0 to 3 are skipped, a repeated
        // value just sets the same button again, and a button with no matching level keeps its
        // inflated visibility.
        if (list!=null){
            for (VideoLevelInfo item:list){
                if (item.value==0){//流畅
                    btnFluent.setVisibility(View.VISIBLE);
                }
                else if (item.value==1){//平衡
                    btnBalance.setVisibility(View.VISIBLE);
                }
                else if(item.value==2){//高清
                    btnHigh.setVisibility(View.VISIBLE);
                }
                else if (item.value==3){//超清
                    btnSuperCLear.setVisibility(View.VISIBLE);
                }
            }
        }
        else {
            // With no list, the first three levels are shown and btnSuperClear is left as
            // inflated.
            btnFluent.setVisibility(View.VISIBLE);
            btnBalance.setVisibility(View.VISIBLE);
            btnHigh.setVisibility(View.VISIBLE);
        }
    }

    public void showPopupWindow(View view) {
        if (popupWindow == null) {
            // Height is fixed at 115dp, the same amount used in the upward offset when showing.
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(context, 115f),
                    true);
            // A background is set so setOutsideTouchable takes effect and an outside touch closes
            // the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
        }

        // Example at density 2 with a 100px anchor: the x offset is -30px and the y offset is
        // -(100 + 230 + 16) = -346px.
        if (!popupWindow.isShowing()) {
            // Shifted 15dp left and moved up by the anchor's height plus 115dp plus 8dp, so it opens
            // above the anchor.
            popupWindow.showAsDropDown(view,-dip2px(context, 15f),-(view.getHeight() + dip2px(context, 115f) + dip2px(context, 8f)));
        }
    }

    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Selecting a level leaves the popup showing, and with no callback a tap has no effect.
        switch (v.getId()) {
            case R.id.btnFluent: {
                if (callback != null) {
                    callback.onVideoLevelSelected(0);
                }
            }
            break;
            case R.id.btnBalance: {
                if (callback != null) {
                    callback.onVideoLevelSelected(1);
                }
            }
            break;
            case R.id.btnHigh: {
                if (callback != null) {
                    callback.onVideoLevelSelected(2);
                }
            }
            break;
            case R.id.btnSuperClear:{
                if (callback != null) {
                    callback.onVideoLevelSelected(3);
                }
            }
            break;
        }
    }

    public interface VideoLevelSelectCallback {
        /**
         * 清晰度档位选择回调
         *
         * @param value 档位 0流畅、1平衡、2高清、3超清
         */
        void onVideoLevelSelected(int value);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation: 15dp at density 1.5 gives 22.5
     * + 0.5 = 23px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding: 100px at density 1.5 gives 66.67 + 0.5, truncated
     * to 67dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
