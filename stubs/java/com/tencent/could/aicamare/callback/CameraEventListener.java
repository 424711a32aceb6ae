// Stand-in for the Tencent AI camera SDK's CameraEventListener (tencent-ai-sdk-aicamera).
package com.tencent.could.aicamare.callback;

public interface CameraEventListener {
    void onEventError(int code, String message);

    void onCameraSucceed();

    void onCameraClosed();

    void onPreviewSucceed();

    void onAutoFocusSucceed();

    void onDataFrameCallBack(byte[] frame);
}
