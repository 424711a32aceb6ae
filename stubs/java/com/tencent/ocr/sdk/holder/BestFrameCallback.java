// Stand-in for the Tencent OCR SDK's BestFrameCallback (OcrSDK-public): when the framework finds
// its best frame later, it is sent from the screen that listens to the holder.
package com.tencent.ocr.sdk.holder;

import android.graphics.YuvImage;

import com.tencent.ocr.sdk.fragment.FragmentListenerAdapter;
import com.tencent.youtu.sdkkitframework.framework.b;

public class BestFrameCallback implements b.BestFrameListener {
    private final YouTuSdkHolder holder;

    public BestFrameCallback(YouTuSdkHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBestFrame(YuvImage image) {
        ResultListener listener = holder.resultListener;
        if (listener != null && image != null) {
            ((FragmentListenerAdapter) listener).fragment.sendImage(image);
        }
    }
}
