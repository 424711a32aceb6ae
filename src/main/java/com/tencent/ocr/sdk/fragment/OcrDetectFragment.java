/*
 * Sets up the OCR capture screen: a back camera fixed at 30 fps with byte buffers and zoom, the
 * layout's views, a title bar styled from the session and CustomConfigUi, and touches from
 * OcrDetectActivity forwarded to the camera. For each preview frame it rotates the image, stores
 * the full rotated copy in SharedFrameBuffer's frameCache, and returns a crop matching the mask's
 * preview rect, which FragmentCameraListener passes to detection. updateCameraSize gives the mask
 * the camera size and title height, then publishes the preview and detect rects for detection.
 */
package com.tencent.ocr.sdk.fragment;

import android.app.ActionBar;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.could.aicamare.CameraHolder;
import com.tencent.could.aicamare.entity.CameraConfig;
import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.activity.BaseActivity;
import com.tencent.ocr.sdk.activity.OcrDetectActivity;
import com.tencent.ocr.sdk.common.CustomConfigUi;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.utils.ImageUtils;
import com.tencent.ocr.sdk.utils.LogUtils;
import com.tencent.ocr.sdk.utils.SharedFrameBuffer;

public class OcrDetectFragment extends BaseFragment2 {
    @Override
    public void updateTouchListener(boolean remove) {
        FragmentActivity lifecycleActivity = getLifecycleActivity();
        // Only OcrDetectActivity carries the touchListener slot; under any other host activity
        // this is a no-op.
        if (lifecycleActivity instanceof OcrDetectActivity) {
            OcrDetectActivity ocrDetectActivity = (OcrDetectActivity) lifecycleActivity;
            if (remove) {
                ocrDetectActivity.touchListener = null;
            } else {
                // The holder is read when each touch arrives, not captured here, so touches after
                // the holder is cleared are ignored.
                ocrDetectActivity.touchListener = (motionEvent) -> onTouch(motionEvent);
            }
        }
    }


    @Override
    public CameraConfig createCameraConfig() {
        CameraConfig cameraConfig = new CameraConfig();
        cameraConfig.setBackCamera(true);
        cameraConfig.setMainThread(false);
        // Equal min and max pin the preview to a fixed 30 fps.
        cameraConfig.setMinFps(30);
        cameraConfig.setMaxFps(30);
        cameraConfig.setByteDataBuffer(true);
        cameraConfig.setSupportZoom(true);
        return cameraConfig;
    }

    @Override
    public void updateCameraSize() {
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder == null) {
            LogUtils.Holder.instance.logInfo("OcrDetectFragment", "setCurrentSize cameraHolder is null!");
            return;
        }
        Camera.Size cameraSize = cameraHolder.getCameraSize();
        this.maskView.setCurrentCamera(cameraSize);
        // The mask gets the camera size and action-bar height before its preview and detect rects
        // are read.
        this.maskView.setTitleSize(getLifecycleActivity().getActionBar().getHeight());
        Rect preViewRect = this.maskView.getPreViewRect();
        // Frames are cropped to the preview rect, so the rect stored here starts at the origin.
        // For example, a preview rect of (60, 200)-(1020, 800) becomes (0, 0)-(960, 600).
        Rect rect = new Rect(0, 0, preViewRect.width(), preViewRect.height());
        com.tencent.youtu.sdkkitframework.framework.f.a().a = rect;
        Rect detectRect = this.maskView.getDetectRect();
        com.tencent.youtu.sdkkitframework.framework.f.a().b = detectRect;
    }

    @Override
    public void initViews() {
        setLayout(R.layout.txy_ocr_detect_fragment);
        this.albumButton = this.rootView.findViewById(R.id.album_image_button);
        this.cameraSurfaceView = this.rootView.findViewById(R.id.camera_surface_view);
        this.maskView = this.rootView.findViewById(R.id.ocr_mask_view);
        this.lightButton = this.rootView.findViewById(R.id.light_image_button);
        this.takePictureButton = this.rootView.findViewById(R.id.take_picture_button);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity baseActivity = (BaseActivity) getLifecycleActivity();
        if (baseActivity != null) {
            // The title is the value c.a returns for this session, followed by the identify
            // string. CustomConfigUi below can replace it.
            String title = com.tencent.could.component.common.eventreport.utils.c.a(baseActivity, this.sessionId) + baseActivity.getString(R.string.txy_ocr_txt_identify);
            if (baseActivity.titleView != null && !TextUtils.isEmpty(title)) {
                baseActivity.titleView.setText(title);
            }
            ActionBar actionBar = baseActivity.getActionBar();
            CustomConfigUi customConfigUi = OcrSdkManager.Holder.instance.customConfigUi;
            if (customConfigUi != null) {
                if (!customConfigUi.isShowTitleBar()) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
                // A non-empty title bar text from CustomConfigUi overrides the session title set
                // above.
                String titleBarText = customConfigUi.getTitleBarText();
                if (baseActivity.titleView != null && !TextUtils.isEmpty(titleBarText)) {
                    baseActivity.titleView.setText(titleBarText);
                }
                RelativeLayout relativeLayout = baseActivity.titleBar;
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(customConfigUi.getTitleColor());
                }
            }
        }
    }

    private void onTouch(MotionEvent motionEvent) {
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder != null) {
            cameraHolder.onTouchEvent(motionEvent);
        }
    }

    @Override
    public byte[] processFrame(byte[] frame, Camera.Size size) {
        // rotateFrame takes the camera width and height, while the crop below is told the frame is
        // size.height wide and size.width tall. So after rotation a 1280x720 frame is treated as
        // 720 wide and 1280 tall.
        byte[] rotated = ImageUtils.rotateFrame(frame, size.width, size.height);
        Rect preViewRect = this.maskView.getPreViewRect();
        int width = preViewRect.width();
        int height = preViewRect.height();
        byte[] cropped = ImageUtils.cropFrame(rotated, size.height, size.width, preViewRect.left, preViewRect.top, width, height);
        SharedFrameBuffer frameBuffer = SharedFrameBuffer.Holder.instance;
        // frameCache receives the whole rotated frame and only the crop is returned. The lock is
        // the same class lock FragmentCameraListener uses for latestFrame.
        synchronized (SharedFrameBuffer.class) {
            frameBuffer.frameCache.put(rotated);
            return cropped;
        }
    }
}
