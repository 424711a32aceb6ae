// Stand-in for the Tencent OCR SDK's SharedFrameBuffer (OcrSDK-public): the latest processed frame
// and the latest full frame, shared between the camera thread and the screen. Guarded by the
// SharedFrameBuffer class lock, as the callers do. Nothing here reads the full frame, so the frame
// cache keeps none.
package com.tencent.ocr.sdk.utils;

public class SharedFrameBuffer {
    public byte[] latestFrame;
    public final FrameCache frameCache = new FrameCache();

    public static final class Holder {
        public static final SharedFrameBuffer instance = new SharedFrameBuffer();
    }

    public static class FrameCache {
        public void put(byte[] frame) {
        }
    }
}
