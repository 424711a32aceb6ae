// Stand-in for the Tencent AI camera SDK's CameraHolder (tencent-ai-sdk-aicamera), which drives the
// device camera for the OCR detection screens. This stand-in opens no camera: starting it reports
// error CODE_OPEN_FAILED through the listener (shown to the user by the screen), so no preview and
// no frame ever comes.
package com.tencent.could.aicamare;

import android.content.Context;
import android.hardware.Camera;
import android.view.MotionEvent;

import com.tencent.could.aicamare.callback.CameraEventListener;
import com.tencent.could.aicamare.entity.CameraConfig;

public class CameraHolder {
    public static final int CODE_OPEN_FAILED = 1;

    private final Context context;
    private final CameraEventListener listener;

    public CameraHolder(Context context, CameraConfig config, CameraEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startCamera() {
        listener.onEventError(CODE_OPEN_FAILED, context.getString(com.tencent.ocr.sdk.R.string.txy_ocr_camera_unavailable));
    }

    public void releaseCamera() {
        listener.onCameraClosed();
    }

    /** No camera is open, so there is no preview size. */
    public Camera.Size getCameraSize() {
        return null;
    }

    public void onTouchEvent(MotionEvent event) {
    }

    public void doFocus() {
    }
}
