/*
 * Bridges camera events to a BaseFragment2. Readiness callbacks go to the fragment, and errors
 * other than codes 4 to 6 are shown as a dialog on the UI thread. Each preview frame is processed
 * by the fragment and then published both to the detection framework and to SharedFrameBuffer.
 * Frames are dropped while the fragment is paused or in manual mode, so once manual mode is on, no
 * further frames reach detection.
 */
package com.tencent.ocr.sdk.fragment;

import android.app.Activity;
import android.graphics.Rect;

import com.tencent.could.aicamare.CameraHolder;
import com.tencent.could.aicamare.callback.CameraEventListener;
import com.tencent.ocr.sdk.utils.LogUtils;
import com.tencent.ocr.sdk.utils.SharedFrameBuffer;

public class FragmentCameraListener implements CameraEventListener {
    public final BaseFragment2 fragment;

    public FragmentCameraListener(BaseFragment2 baseFragment) {
        this.fragment = baseFragment;
    }


    @Override
    public void onEventError(int errorCode, String message) {
        // Codes 4, 5 and 6 are only logged; every other code is shown to the user.
        if (errorCode == 4 || errorCode == 5 || errorCode == 6) {
            LogUtils.Holder.instance.logInfo("BaseFragment", message);
            return;
        }
        Activity lifecycleActivity = this.fragment.getLifecycleActivity();
        // showMessage touches views, so it is posted to the UI thread. If the fragment has no
        // activity, the error is silently dropped.
        if (lifecycleActivity != null) {
            lifecycleActivity.runOnUiThread(() -> reportError(message));
        }
    }

    private void reportError(String message) {
        this.fragment.showMessage("error!", message, null);
    }

    @Override
    public void onCameraSucceed() {
        this.fragment.onCameraReady();
    }

    @Override
    public void onCameraClosed() {
        LogUtils.Holder.instance.logDebug("BaseFragment", "Camera close success!");
    }

    @Override
    public void onPreviewSucceed() {
        this.fragment.onPreviewReady();
    }

    @Override
    public void onAutoFocusSucceed() {
        LogUtils.Holder.instance.logInfo("BaseFragment", "on auto focus succeed!");

    }

    @Override
    public void onDataFrameCallBack(byte[] frame) {
        if (this.fragment.paused || this.fragment.manualMode) {
            return;
        }
        CameraHolder cameraHolder = this.fragment.cameraHolder;
        if (cameraHolder == null) {
            return;
        }
        // processFrame crops to the mask's preview rect, so the width and height passed on below
        // are those of the returned frame, not the camera size.
        byte[] processFrame = this.fragment.processFrame(frame, cameraHolder.getCameraSize());
        Rect preViewRect = this.fragment.maskView.getPreViewRect();
        com.tencent.youtu.sdkkitframework.framework.b framework = com.tencent.youtu.sdkkitframework.framework.b.b();
        int width = preViewRect.width();
        int height = preViewRect.height();
        // hand the frame to the detection framework under its lock
        try {
            framework.g.lock();
            // Nothing is handed over unless h is set. The fields on c and the b_3 update receive
            // the same processed frame, its dimensions and a constant 1.
            if (framework.h) {
                framework.c.a = processFrame;
                framework.c.b = width;
                framework.c.c = height;
                framework.c.d = 1;
                if (framework.b_3 != null) {
                    framework.b_3.update(processFrame, width, height, 1);
                }
            }
        } finally {
            framework.g.unlock();
        }
        SharedFrameBuffer frameBuffer = SharedFrameBuffer.Holder.instance;
        // This is the same class lock OcrDetectFragment.processFrame holds when filling
        // frameCache. latestFrame is overwritten on every frame, so only the newest is kept.
        synchronized (SharedFrameBuffer.class) {
            frameBuffer.latestFrame = processFrame;
        }
    }
}
