/*
 * Landscape OCR capture screen. The camera config adds setLand(true), views come from the
 * landscape layout (including a back button that calls exitDetect), and touches from
 * OcrLandDetectActivity reach the camera. Frames are cropped straight to the mask's preview rect
 * with no rotation, and nothing is put in SharedFrameBuffer's frameCache. updateCameraSize
 * publishes an origin-based preview rect and the detect rect without passing a title height to the
 * mask.
 */
package com.tencent.ocr.sdk.fragment;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.could.aicamare.CameraHolder;
import com.tencent.could.aicamare.entity.CameraConfig;
import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.activity.OcrLandDetectActivity;
import com.tencent.ocr.sdk.utils.ImageUtils;
import com.tencent.ocr.sdk.utils.LogUtils;

public class OcrHorDetectFragment extends BaseFragment2 {
    private void onBackClick(View view) {
        LogUtils.Holder.instance.logInfo("OcrHorDetectFragment", "click back!");
        exitDetect();
        com.tencent.could.component.common.eventreport.utils.c.a(getLifecycleActivity());
    }

    @Override
    public void updateTouchListener(boolean remove) {
        FragmentActivity lifecycleActivity = getLifecycleActivity();
        // Only OcrLandDetectActivity is wired; under any other host the touch listener is left
        // unchanged.
        if (lifecycleActivity instanceof OcrLandDetectActivity) {
            OcrLandDetectActivity ocrLandDetectActivity = (OcrLandDetectActivity) lifecycleActivity;
            if (remove) {
                ocrLandDetectActivity.touchListener = null;
            } else {
                ocrLandDetectActivity.touchListener = (motionEvent) -> onTouch(motionEvent);
            }
        }
    }


    @Override
    public CameraConfig createCameraConfig() {
        CameraConfig cameraConfig = new CameraConfig();
        cameraConfig.setBackCamera(true);
        cameraConfig.setMainThread(false);
        cameraConfig.setLand(true);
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
            LogUtils.Holder.instance.logInfo("OcrHorDetectFragment", "setCurrentSize cameraHolder is null!");
            return;
        }
        Camera.Size cameraSize = cameraHolder.getCameraSize();
        this.maskView.setCurrentCamera(cameraSize);
        Rect preViewRect = this.maskView.getPreViewRect();
        // Frames are cropped to the preview rect, so the stored rect starts at (0, 0). For
        // example, a preview rect of (100, 40)-(1380, 760) gives (0, 0)-(1280, 720).
        Rect rect = new Rect(0, 0, preViewRect.width(), preViewRect.height());
        com.tencent.youtu.sdkkitframework.framework.f.a().a = rect;
        Rect detectRect = this.maskView.getDetectRect();
        com.tencent.youtu.sdkkitframework.framework.f.a().b = detectRect;
    }

    @Override
    public void initViews() {
        setLayout(R.layout.txy_ocr_detect_hor_fragment);
        // The lookups in initLandViews read rootView, so they come after setLayout.
        initLandViews();
    }

    public final void initLandViews() {
        this.albumButton = this.rootView.findViewById(R.id.album_image_button_land);
        this.cameraSurfaceView = this.rootView.findViewById(R.id.camera_surface_land_view);
        this.maskView = this.rootView.findViewById(R.id.ocr_hor_mask_view);
        this.lightButton = this.rootView.findViewById(R.id.txy_ocr_light_off_land);
        this.takePictureButton = this.rootView.findViewById(R.id.take_picture_button_land);
        this.rootView.findViewById(R.id.txy_land_back_action_btn).setOnClickListener((view) -> onBackClick(view));
    }

    private void onTouch(MotionEvent motionEvent) {
        CameraHolder cameraHolder = this.cameraHolder;
        if (cameraHolder != null) {
            cameraHolder.onTouchEvent(motionEvent);
        }
    }

    @Override
    public byte[] processFrame(byte[] frame, Camera.Size size) {
        Rect preViewRect = this.maskView.getPreViewRect();
        // The frame is cropped in its camera orientation, so size.width and size.height are passed
        // unchanged. For example, a 1280x720 frame with a 1000x600 preview rect at (140, 60)
        // yields a 1000x600 crop.
        return ImageUtils.cropFrame(frame, size.width, size.height, preViewRect.left, preViewRect.top, preViewRect.width(), preViewRect.height());
    }
}
