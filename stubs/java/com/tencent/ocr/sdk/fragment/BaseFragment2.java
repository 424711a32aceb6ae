// Stand-in for the Tencent OCR SDK's BaseFragment2 (OcrSDK-public), the base of the two detection
// screens: it inflates the subclass's layout, runs the camera holder while resumed, and ends the
// session. Recognition needs the SDK's cloud, which is not reachable here: a frame sent for
// recognition ends the session with a service error; camera errors are shown and end it too.
package com.tencent.ocr.sdk.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.could.aicamare.CameraHolder;
import com.tencent.could.aicamare.entity.CameraConfig;
import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.view.OcrMaskView;

public abstract class BaseFragment2 extends Fragment {
    public boolean paused;
    public boolean manualMode;
    public CameraHolder cameraHolder;
    public OcrMaskView maskView;
    public View albumButton;
    public View cameraSurfaceView;
    public View lightButton;
    public View takePictureButton;
    public View rootView;
    public String sessionId;
    public int tipsColor = Color.WHITE;
    public int lineColor = Color.WHITE;
    /** Detection mode of the session; 0 here (automatic detection, no timeout dialog). */
    public int mode;
    public Dialog dialog;
    private LayoutInflater inflater;
    private ViewGroup container;

    public abstract void updateTouchListener(boolean remove);

    public abstract CameraConfig createCameraConfig();

    public abstract void updateCameraSize();

    public abstract void initViews();

    public abstract byte[] processFrame(byte[] frame, Camera.Size size);

    /** The timeout dialog's flags; mode 0 shows no timeout dialog, so there is nothing to keep. */
    public static void setTimeoutPending(BaseFragment2 fragment, boolean pending) {
    }

    public static void setTimeoutShown(BaseFragment2 fragment, boolean shown) {
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /** Inflates the screen's layout into rootView; called from initViews. */
    public void setLayout(int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        sessionId = OcrSdkManager.Holder.instance.getSessionId();
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        maskView.setMaskTipsColor(tipsColor);
        maskView.setLinePaintColor(lineColor);
        maskView.setMaskTips(getString(R.string.txy_ocr_tips_put_card,
                OcrSdkManager.Holder.instance.getCardName(requireContext(), sessionId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (cameraHolder == null) {
            cameraHolder = new CameraHolder(requireContext(), createCameraConfig(), new FragmentCameraListener(this));
            cameraHolder.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        releaseCamera();
    }

    public void onCameraReady() {
        updateCameraSize();
    }

    public void onPreviewReady() {
        updateTouchListener(false);
    }

    /** Shows a message; without a listener, confirming it ends the session with that message. */
    public void showMessage(String title, String message, DialogInterface.OnClickListener listener) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener != null ? listener : (d, which) -> {
                    exitDetect();
                    reportEvent("OcrSdk.CameraError", message, "");
                })
                .show();
    }

    public void handleDialog(Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Recognition runs in the SDK's cloud, which is not reachable here: the session ends with a service error. */
    public void sendImage(YuvImage image) {
        exitDetect();
        reportEvent("OcrSdk.ServiceError", getString(R.string.txy_ocr_service_unavailable), "");
    }

    /** Logs the event and ends the session with it as the failure. */
    public void reportEvent(String event, String message, String requestId) {
        com.tencent.could.component.common.eventreport.utils.c.a(event, message, requestId);
        OcrSdkManager.Holder.instance.processFailed(event, message, requestId);
    }

    /** Stops detection and closes the screen. */
    public void exitDetect() {
        paused = true;
        releaseCamera();
        FragmentActivity activity = getLifecycleActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void releaseCamera() {
        updateTouchListener(true);
        if (cameraHolder != null) {
            cameraHolder.releaseCamera();
            cameraHolder = null;
        }
    }
}
