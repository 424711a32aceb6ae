// Stand-in for the Tencent AI camera SDK's CameraConfig (tencent-ai-sdk-aicamera, part of the OCR
// SDK): the camera settings a detection screen asks for.
package com.tencent.could.aicamare.entity;

public class CameraConfig {
    private boolean backCamera;
    private boolean mainThread;
    private boolean land;
    private boolean byteDataBuffer;
    private boolean supportZoom;
    private int minFps;
    private int maxFps;

    public void setBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
    }

    public void setMainThread(boolean mainThread) {
        this.mainThread = mainThread;
    }

    public void setLand(boolean land) {
        this.land = land;
    }

    public void setByteDataBuffer(boolean byteDataBuffer) {
        this.byteDataBuffer = byteDataBuffer;
    }

    public void setSupportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
    }

    public void setMinFps(int minFps) {
        this.minFps = minFps;
    }

    public void setMaxFps(int maxFps) {
        this.maxFps = maxFps;
    }
}
