/*
 * Runs a push-to-talk panel at the bottom of the screen and reports talk start and stop through
 * VoiceTalkCallback. Holding btnTalk sets isTalking, plays a looping animation and starts talk;
 * releasing or cancelling clears the flag and stops talk. While the panel is shown, checkHandler
 * wakes every five seconds and waits again as long as isTalking is set, otherwise it closes the
 * panel. dismissPopupWindow, reached from the close button or that check, cancels pending checks,
 * stops the animation and stops talk.
 */
package com.obvalia.cad.custom.player;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.navigation.NavigationUtil;
import com.obvalia.cad.utils.LogUtils;

public class VoiceTalkPopupWindowMgr implements View.OnClickListener, View.OnTouchListener {

    private Context context;
    private View contentView;
    private PopupWindow popupWindow;
    private VoiceTalkCallback callback;
    private int capability;
    private AnimationDrawable talkAnimation;
    /**
     * Written by onTouch and read by the periodic check.
     */
    private boolean isTalking = false;
    private AppCompatButton btnTalk;
    private AppCompatTextView tvTalkHint;

    private static final int MSG_CHECK_IS_TALK = 14432;
    private final int DELAY_lLENGTH = 5 * 1000;
    // 定时检测是否仍在对讲，未对讲则关闭弹窗
    private Handler checkHandler = new Handler() {

        // The handler uses the no-argument constructor, so it runs on the looper of the thread
        // that built this manager.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CHECK_IS_TALK) {
                LogUtils.e("检测是否正在对讲：" + isTalking);
                if (isTalking) {
                    // Example: the panel is shown at 0 s, pressed at 3 s and released at 7 s, so
                    // the check at 5 s re-arms and the one at 10 s closes the panel; if never
                    // pressed, it closes at 5 s.
                    checkHandler.sendEmptyMessageDelayed(MSG_CHECK_IS_TALK, DELAY_lLENGTH);
                } else {
                    dismissPopupWindow();
                }
            }
        }
    };

    public VoiceTalkPopupWindowMgr(Context context, int capability, VoiceTalkCallback callback) {
        this.context = context;
        this.capability = capability;
        this.callback = callback;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_voice_talk, null);
        btnTalk = contentView.findViewById(R.id.btnTalk);
        tvTalkHint = contentView.findViewById(R.id.tvTalkHint);
        ImageButton ibClose = contentView.findViewById(R.id.ibClose);

        ibClose.setOnClickListener(this);
    }

    public void showPopupWindow(View view) {
        // Each show queues the first check and resets the button, listener and hint, since
        // dismissal stops the animation but leaves the hint text as it was.
        checkHandler.sendEmptyMessageDelayed(MSG_CHECK_IS_TALK, DELAY_lLENGTH);
        btnTalk.setEnabled(true);
        btnTalk.setOnTouchListener(this);
        tvTalkHint.setText("按住对讲");

        int talkHeight = NavigationUtil.dip2px(context, 380);
        // The window is created once at this height and reused; later calls only show it again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, talkHeight, true);
            popupWindow.setFocusable(false);
            // Not focusable and not closed by outside touches, so it closes through
            // dismissPopupWindow.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setAnimationStyle(R.style.popupWindowUpAnim);
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPopupWindow() {
        // Pending checks are removed first so a queued check cannot run after the panel is closed;
        // stopTalk is called even when no talk is in progress.
        checkHandler.removeMessages(MSG_CHECK_IS_TALK);
        if (talkAnimation != null) {
            talkAnimation.stop();
        }
        callback.stopTalk();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibClose: {
                dismissPopupWindow();
            }
            break;
        }
    }

    /**
     * Returns true for every event, so each touch on btnTalk is consumed here and the button's own
     * touch handling does not run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.btnTalk: {
                // Only press, release and cancel are handled. A press starts talk and the
                // animation; a release or cancel stops both and restores the idle image.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isTalking = true;
                    callback.setHalfTalkStatus(true);
                    btnTalk.setBackgroundResource(R.drawable.anim_half_talk);
                    // The background just set is expected to be an AnimationDrawable;
                    // setOneShot(false) makes it loop until stopped.
                    talkAnimation = (AnimationDrawable) btnTalk.getBackground();
                    talkAnimation.setOneShot(false);
                    talkAnimation.start();
                    tvTalkHint.setText("对讲中...");
                    if (callback != null) {
                        callback.startTalk();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isTalking = false;
                    callback.setHalfTalkStatus(false);
                    if (talkAnimation != null) {
                        talkAnimation.stop();
                    }
                    if (callback != null) {
                        callback.stopTalk();
                    }
                    // Replacing the background drops the animation drawable and shows the idle
                    // image.
                    btnTalk.setBackgroundResource(R.mipmap.talk_half_default);
                    tvTalkHint.setText("按住对讲");
                }
            }
            break;
        }
        return true;
    }


    public interface VoiceTalkCallback {
        /**
         * 开始对讲
         */
        void startTalk();

        /**
         * 停止对讲
         */
        void stopTalk();

        /**
         * Receives true on press and false on release or cancel.
         */
        void setHalfTalkStatus(boolean mHalfTalking);
    }
}
