// Stand-in for the Tencent AI camera SDK's CameraConfig (tencent-ai-sdk-aicamera, part of the OCR
// SDK): the camera settings a detection screen asks for. CameraHolder opens no camera here, so the
// stand-in keeps none of them.
package com.tencent.could.aicamare.entity;

public class CameraConfig {

    public void setBackCamera(boolean backCamera) {
    }

    public void setMainThread(boolean mainThread) {
    }

    public void setLand(boolean land) {
    }

    public void setByteDataBuffer(boolean byteDataBuffer) {
    }

    public void setSupportZoom(boolean supportZoom) {
    }

    public void setMinFps(int minFps) {
    }

    public void setMaxFps(int maxFps) {
    }
}
