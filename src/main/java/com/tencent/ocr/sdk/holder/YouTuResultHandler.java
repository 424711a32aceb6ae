/*
 * Applies one result map from the detection framework to the capture screen behind the holder's
 * resultListener, which it casts to FragmentListenerAdapter. Three independent sections run in
 * order, so one map can trigger each of them. A ui_tips name becomes a string resource shown on
 * the mask, a ui_action value picks one UI or camera action, and a process_action of failed ends
 * detection and reports the error. Every branch that needs the fragment does nothing when
 * resultListener is null, except network_request, which can still register a callback.
 */
package com.tencent.ocr.sdk.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.tencent.could.aicamare.CameraHolder;
import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.fragment.BaseFragment2;
import com.tencent.ocr.sdk.fragment.FragmentListenerAdapter;
import com.tencent.ocr.sdk.utils.LogUtils;

import java.util.HashMap;
import java.util.Objects;

public class YouTuResultHandler implements Runnable {

    /**
     * Supplies resultListener, read fresh each time it is needed, and is passed to
     * BestFrameCallback.
     */
    public final YouTuSdkHolder listenerRef;
    /**
     * Raw map of string keys to mixed values: strings for ui_tips, ui_action, process_action and
     * message, and an Integer for error_code.
     */
    public final HashMap resultData;


    public YouTuResultHandler(YouTuSdkHolder youTuSdkHolder, HashMap hashMap) {
        this.listenerRef = youTuSdkHolder;
        this.resultData = hashMap;
    }

    @Override
    public void run() {
        // A tip whose value is ocr_switch_to_manual is skipped entirely; any other tip is treated
        // as a string resource name.
        if (this.resultData.containsKey("ui_tips") && !Objects.equals(this.resultData.get("ui_tips"), "ocr_switch_to_manual")) {
            ResultListener resultListener = this.listenerRef.resultListener;
            if (resultListener != null) {
                String tipsName = (String) this.resultData.get("ui_tips");
                FragmentListenerAdapter listenerAdapter = (FragmentListenerAdapter) resultListener;
                Activity lifecycleActivity = listenerAdapter.fragment.getLifecycleActivity();
                // Resources are looked up in the host activity's package, or in the SDK context's
                // package when the fragment has no activity.
                String packageName = lifecycleActivity != null ? lifecycleActivity.getPackageName()
                        : OcrSdkManager.Holder.instance.getContext().getPackageName();
                // tips arrive as string resource names
                int identifier = listenerAdapter.fragment.getResources().getIdentifier(tipsName, "string", packageName);
                // In manual mode tips are not shown, so the mask keeps whatever text it had.
                if (!listenerAdapter.fragment.manualMode) {
                    String tips = listenerAdapter.fragment.getResources().getString(identifier);
                    // For the no-card tip, the value c.a returns for this session is appended to
                    // the tip text. When there is no context or that value is empty, a fixed
                    // fallback string is appended instead.
                    if (identifier == R.string.ocr_no_card) {
                        StringBuilder builder = new StringBuilder().append(tips);
                        String sessionId = listenerAdapter.fragment.sessionId;
                        Context context = OcrSdkManager.Holder.instance.getContext();
                        String cardName;
                        if (context == null
                                || TextUtils.isEmpty(cardName = com.tencent.could.component.common.eventreport.utils.c.a(context,
                                sessionId))) {
                            cardName = "\u8bc1\u4ef6";
                        }
                        tips = builder.append(cardName).toString();
                    }
                    listenerAdapter.fragment.maskView.setMaskTips(tips);
                }
            }
        }
        // At most one ui_action branch can match; an unknown value does nothing.
        if (this.resultData.containsKey("ui_action")) {
            if (Objects.equals(this.resultData.get("ui_action"), "need_focus")) {
                LogUtils.Holder.instance.logDebug("YouTuSdkHolder", "action:" + this.resultData.get("ui_action"));
                ResultListener resultListener = this.listenerRef.resultListener;
                if (resultListener != null) {
                    CameraHolder cameraHolder = ((FragmentListenerAdapter) resultListener).fragment.cameraHolder;
                    if (cameraHolder != null) {
                        cameraHolder.doFocus();
                    }
                }
            } else if (Objects.equals(this.resultData.get("ui_action"), "not_pass")) {
                ResultListener resultListener = this.listenerRef.resultListener;
                if (resultListener != null) {
                    FragmentListenerAdapter listenerAdapter = (FragmentListenerAdapter) resultListener;
                    // A failing check paints the tip a fixed color and the outline txy_red. pass
                    // restores the fragment's own tipsColor and lineColor, and card_not_found
                    // turns both white.
                    listenerAdapter.fragment.maskView.setMaskTipsColor(Color.parseColor("#e94b2c"));
                    BaseFragment2 fragment = listenerAdapter.fragment;
                    fragment.maskView.setLinePaintColor(fragment.getResources().getColor(R.color.txy_red));
                }
            } else if (Objects.equals(this.resultData.get("ui_action"), "pass")) {
                ResultListener resultListener = this.listenerRef.resultListener;
                if (resultListener != null) {
                    FragmentListenerAdapter listenerAdapter = (FragmentListenerAdapter) resultListener;
                    // In manual mode the colors from a failed check are left in place.
                    if (!listenerAdapter.fragment.manualMode) {
                        BaseFragment2 fragment = listenerAdapter.fragment;
                        fragment.maskView.setMaskTipsColor(fragment.tipsColor);
                        fragment.maskView.setLinePaintColor(fragment.lineColor);
                    }
                }
            } else if (Objects.equals(this.resultData.get("ui_action"), "card_not_found")) {
                ResultListener resultListener = this.listenerRef.resultListener;
                if (resultListener != null) {
                    FragmentListenerAdapter listenerAdapter = (FragmentListenerAdapter) resultListener;
                    BaseFragment2 fragment = listenerAdapter.fragment;
                    fragment.maskView.setMaskTipsColor(fragment.getResources().getColor(R.color.txy_white));
                    listenerAdapter.fragment.maskView.setLinePaintColor(Color.WHITE);
                }
            } else if (Objects.equals(this.resultData.get("ui_action"), "ocr_start_manual_mode")) {
                LogUtils.Holder.instance.logInfo("YouTuSdkHolder", "OCR_MANUAL_ON");
                ResultListener resultListener = this.listenerRef.resultListener;
                if (resultListener != null) {
                    BaseFragment2 fragment = ((FragmentListenerAdapter) resultListener).fragment;
                    // Setting manualMode also makes FragmentCameraListener drop every later
                    // preview frame, and stops further tips from being shown here.
                    fragment.manualMode = true;
                    if (fragment.mode == 2 && fragment.getLifecycleActivity() != null) {
                        Dialog dialog = fragment.dialog;
                        if (dialog != null) {
                            fragment.handleDialog(dialog);
                        }
                    }
                }
            } else if (Objects.equals(this.resultData.get("ui_action"), "timeout_count_begin")) {
                LogUtils.Holder.instance.logDebug("YouTuSdkHolder", "timeout_count_begin");
                ResultListener resultListener = this.listenerRef.resultListener;
                if (resultListener != null) {
                    FragmentListenerAdapter listenerAdapter = (FragmentListenerAdapter) resultListener;
                    // A new timeout count clears both timeout flags on the fragment through the
                    // static setters.
                    BaseFragment2.setTimeoutPending(listenerAdapter.fragment, false);
                    BaseFragment2.setTimeoutShown(listenerAdapter.fragment, false);
                }
            } else if (Objects.equals(this.resultData.get("ui_action"), "network_request")) {
                LogUtils.Holder.instance.logInfo("YouTuSdkHolder", "NET_REQ");
                YouTuSdkHolder youTuSdkHolder = this.listenerRef;
                // The best frame is taken from the auto-detect state first, and from the
                // manual-detect state only when that is null.
                YuvImage yuvImage = (YuvImage) com.tencent.youtu.sdkkitframework.framework.b.b()
                        .a(com.tencent.youtu.sdkkitframework.framework.c.a(com.tencent.youtu.sdkkitframework.framework.c.b.OCR_AUTO_DETECT_STATE))
                        .getStateDataBy("best_frame");
                if (yuvImage == null) {
                    yuvImage = (YuvImage) com.tencent.youtu.sdkkitframework.framework.b.b()
                            .a(com.tencent.youtu.sdkkitframework.framework.c.a(com.tencent.youtu.sdkkitframework.framework.c.b.OCR_MANUAL_DETECT_STATE))
                            .getStateDataBy("best_frame");
                }
                if (yuvImage == null) {
                    // With no best frame yet, a BestFrameCallback holding the holder is registered
                    // instead, so nothing is sent from here.
                    com.tencent.youtu.sdkkitframework.framework.b.b().a(new BestFrameCallback(youTuSdkHolder));
                } else if (youTuSdkHolder.resultListener != null) {
                    ((FragmentListenerAdapter) youTuSdkHolder.resultListener).fragment.sendImage(yuvImage);
                } else {
                    LogUtils.Holder.instance.logInfo("YouTuSdkHolder", "can not send image as listener is null!");
                }
            }
        }
        if (this.resultData.containsKey("process_action") && Objects.equals(this.resultData.get("process_action"), "failed")) {
            // error_code must be an Integer and message a String. Both are logged and passed to
            // c.a as one text, e.g. "code : 3 message: busy".
            int errorCode = (Integer) this.resultData.get("error_code");
            String message = (String) this.resultData.get("message");
            LogUtils.Holder.instance.logInfo("YouTuSdkHolder", "youtu inner error code: " + errorCode + " message:" + message);
            com.tencent.could.component.common.eventreport.utils.c.a("do_ocr_youtu_error",
                    "code : " + errorCode + " message: " + message, "");
            ResultListener resultListener = this.listenerRef.resultListener;
            if (resultListener != null) {
                FragmentListenerAdapter listenerAdapter = (FragmentListenerAdapter) resultListener;
                // Detection is ended first, then the event is reported with the localized
                // txt_inner_sdk_ocr text. Without a listener, only the log and the c.a call
                // happen.
                listenerAdapter.fragment.exitDetect();
                String string = listenerAdapter.fragment.getString(R.string.txt_inner_sdk_ocr);
                listenerAdapter.fragment.reportEvent("OcrSdk.InnerOcrError", string, "");
            }
        }
    }
}
