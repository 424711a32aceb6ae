// Stand-in for the YouTu SDK kit framework's detection pipeline (the vendor's obfuscated class b in
// the OCR SDK): the frame slot the camera listener fills under lock g while h (started) is set, the
// detection states and the best-frame callback. No detection model is here, so the pipeline is
// never started: no state ever holds a best frame and the best-frame listener is never called.
package com.tencent.youtu.sdkkitframework.framework;

import android.graphics.YuvImage;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b {
    private static final b INSTANCE = new b();

    public final Lock g = new ReentrantLock();
    public boolean h;
    public final Frame c = new Frame();
    public FrameUpdater b_3;

    public static b b() {
        return INSTANCE;
    }

    public State a(String stateName) {
        return new State();
    }

    public void a(BestFrameListener listener) {
    }

    /** The latest frame: data a, width b, height c, format d. */
    public static class Frame {
        public byte[] a;
        public int b;
        public int c;
        public int d;
    }

    public interface FrameUpdater {
        void update(byte[] frame, int width, int height, int format);
    }

    public static class State {
        public Object getStateDataBy(String key) {
            return null;
        }
    }

    public interface BestFrameListener {
        void onBestFrame(YuvImage image);
    }
}
