// Stands in for CameraView's video encoders, for the camera stand-in (engine/Camera1Engine.java):
// there is no encoder here, so a recording holds one still frame. Started, it reports that the
// recording runs; stopped, it reports its end, takes the frame on the given thread, writes it to the
// file (or descriptor) that CameraView was asked to write and hands the result back as CameraView's
// recorders do (onVideoResult, then CameraListener.onVideoTaken). In this package because
// VideoRecorder's constructor is package-private.
package com.otaliastudios.cameraview.video;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.VideoResult;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class StillVideoRecorder extends VideoRecorder {

    private final Handler frameThread;
    private final Callable<byte[]> frame;

    public StillVideoRecorder(@NonNull VideoResultListener listener, @NonNull Handler frameThread, @NonNull Callable<byte[]> frame) {
        super(listener);
        this.frameThread = frameThread;
        this.frame = frame;
    }

    @Override
    protected void onStart() {
        dispatchVideoRecordingStart();
    }

    @Override
    protected void onStop(boolean isCameraShutdown) {
        dispatchVideoRecordingEnd();
        frameThread.post(() -> {
            VideoResult.Stub stub = mResult;
            try (OutputStream out = stub.file != null ? new FileOutputStream(stub.file) : new FileOutputStream(stub.fileDescriptor)) {
                out.write(frame.call());
            } catch (Exception e) {
                mResult = null;
                mError = e;
            }
            dispatchResult();
        });
    }
}
