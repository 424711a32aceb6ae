// Stands in for the camera device. CameraView 2.7.2 drives the device (android.hardware.Camera)
// through its Camera1Engine; this class takes that engine's place (same name, so CameraView
// creates it), because under Robolectric there is no camera and no GL preview surface, so the real
// engine never gives CameraView a picture. This device has a back and a front camera that open at
// once, and its preview is ready as soon as the camera is open (no surface comes to tell CameraView
// so): the engine goes on to CameraView's bind and preview states by itself, where CameraView takes
// pictures and records. A picture (snapshot or full) is a solid grey frame the size of the camera
// view; a snapshot also carries CameraView's snapshot overlays (views marked
// app:layout_drawOnPictureSnapshot, for a video snapshot app:layout_drawOnVideoSnapshot), drawn over
// the frame as CameraView does. It is handed back as
// JPEG through CameraView's own result path (onPictureTaken, PictureResult.toBitmap). There is no
// encoder: a recording (video/StillVideoRecorder) writes one such frame (JPEG) to the file CameraView
// was asked to write, as a placeholder of the clip, and is reported through onVideoTaken.
package com.otaliastudios.cameraview.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.FrameManager;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.metering.MeteringRegions;
import com.otaliastudios.cameraview.overlay.Overlay;
import com.otaliastudios.cameraview.picture.PictureRecorder;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.video.StillVideoRecorder;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public class Camera1Engine extends CameraBaseEngine {

    private static final Size FRAME = new Size(720, 960);

    public Camera1Engine(@NonNull Callback callback) {
        super(callback);
    }

    /** The device's cameras: one back, one front. */
    private static class DeviceOptions extends CameraOptions {
        DeviceOptions() {
            supportedFacing.addAll(Arrays.asList(Facing.BACK, Facing.FRONT));
            supportedFlash.addAll(Arrays.asList(Flash.OFF, Flash.ON, Flash.AUTO, Flash.TORCH));
            supportedWhiteBalance.add(WhiteBalance.AUTO);
            supportedHdr.add(Hdr.OFF);
            supportedPictureSizes.add(FRAME);
            supportedPictureAspectRatio.add(AspectRatio.of(FRAME));
            supportedVideoSizes.add(FRAME);
            supportedVideoAspectRatio.add(AspectRatio.of(FRAME));
            supportedPictureFormats.add(PictureFormat.JPEG);
            supportedFrameProcessingFormats.add(ImageFormat.NV21);
            zoomSupported = true;
            previewFrameRateMinValue = 30;
            previewFrameRateMaxValue = 30;
        }
    }

    /** The size of the camera's view (the frame's size before it is laid out). */
    private Size frameSize() {
        View view = getPreview() != null ? getPreview().getRootView() : null;
        return view != null && view.getWidth() > 0 && view.getHeight() > 0
                ? new Size(view.getWidth(), view.getHeight()) : FRAME;
    }

    /** A grey frame of that size, with CameraView's overlays for target drawn on when given, as JPEG; on the main thread. */
    private byte[] frame(@NonNull Size size, @Nullable Overlay.Target target) {
        Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.GRAY);
        Overlay overlay = getOverlay();
        if (target != null && overlay != null && overlay.drawsOn(target)) {
            overlay.drawOn(target, canvas);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        return jpeg.toByteArray();
    }

    /** Takes a frame on the main thread (where the overlay views live) and hands it back as JPEG. */
    private class FrameRecorder extends PictureRecorder {
        private final PictureResult.Stub stub;
        private final Overlay.Target target;

        FrameRecorder(PictureResult.Stub stub, @Nullable Overlay.Target target) {
            super(stub, Camera1Engine.this);
            this.stub = stub;
            this.target = target;
        }

        @Override
        public void take() {
            new Handler(Looper.getMainLooper()).post(() -> {
                dispatchOnShutter(false);
                stub.size = frameSize();
                stub.data = frame(stub.size, target);
                stub.rotation = 0;
                stub.format = PictureFormat.JPEG;
                dispatchResult();
            });
        }
    }

    @Override
    protected boolean collectCameraInfo(@NonNull Facing facing) {
        getAngles().setSensorOffset(facing, 0);
        return true;
    }

    /** The preview is ready with the camera: binding and previewing follow the opening. */
    @NonNull
    @Override
    public Task<Void> start() {
        Task<Void> engine = super.start();
        getOrchestrator().scheduleStateChange(CameraState.ENGINE, CameraState.BIND, true, this::onStartBind);
        getOrchestrator().scheduleStateChange(CameraState.BIND, CameraState.PREVIEW, true, this::onStartPreview);
        return engine;
    }

    @NonNull
    @Override
    protected Task<CameraOptions> onStartEngine() {
        mCameraOptions = new DeviceOptions();
        return Tasks.forResult(mCameraOptions);
    }

    @NonNull
    @Override
    protected Task<Void> onStopEngine() {
        mCameraOptions = null;
        return Tasks.forResult(null);
    }

    @NonNull
    @Override
    protected Task<Void> onStartBind() {
        mCaptureSize = computeCaptureSize();
        // The device streams one size, whether or not the view is laid out yet.
        mPreviewStreamSize = FRAME;
        return Tasks.forResult(null);
    }

    @NonNull
    @Override
    protected Task<Void> onStopBind() {
        mCaptureSize = null;
        mPreviewStreamSize = null;
        return Tasks.forResult(null);
    }

    @NonNull
    @Override
    protected Task<Void> onStartPreview() {
        return Tasks.forResult(null);
    }

    @NonNull
    @Override
    protected Task<Void> onStopPreview() {
        return Tasks.forResult(null);
    }

    @Override
    protected void onTakePicture(@NonNull PictureResult.Stub stub, boolean doMetering) {
        mPictureRecorder = new FrameRecorder(stub, null);
        mPictureRecorder.take();
    }

    @Override
    protected void onTakePictureSnapshot(@NonNull PictureResult.Stub stub, @NonNull AspectRatio outputRatio, boolean doMetering) {
        mPictureRecorder = new FrameRecorder(stub, Overlay.Target.PICTURE_SNAPSHOT);
        mPictureRecorder.take();
    }

    @Override
    protected void onTakeVideo(@NonNull VideoResult.Stub stub) {
        record(stub, null);
    }

    @Override
    protected void onTakeVideoSnapshot(@NonNull VideoResult.Stub stub, @NonNull AspectRatio outputRatio) {
        record(stub, Overlay.Target.VIDEO_SNAPSHOT);
    }

    /** Records until CameraView stops it; the clip is one frame, taken then on the main thread. */
    private void record(@NonNull VideoResult.Stub stub, @Nullable Overlay.Target target) {
        stub.size = frameSize();
        stub.rotation = 0;
        mVideoRecorder = new StillVideoRecorder(this, new Handler(Looper.getMainLooper()), () -> frame(stub.size, target));
        mVideoRecorder.start(stub);
    }

    @Override
    protected void onPreviewStreamSizeChanged() {
    }

    @NonNull
    @Override
    protected List<Size> getPreviewStreamAvailableSizes() {
        return Arrays.asList(FRAME);
    }

    @NonNull
    @Override
    protected List<Size> getFrameProcessingAvailableSizes() {
        return Arrays.asList(FRAME);
    }

    @NonNull
    @Override
    protected FrameManager instantiateFrameManager(int poolSize) {
        return new ByteBufferFrameManager(poolSize, null);
    }

    @Override
    public void setZoom(float zoom, @Nullable PointF[] points, boolean notify) {
        mZoomValue = zoom;
        if (notify) {
            getCallback().dispatchOnZoomChanged(zoom, points);
        }
    }

    @Override
    public void setExposureCorrection(float valueEV, @NonNull float[] bounds, @Nullable PointF[] points, boolean notify) {
        mExposureCorrectionValue = valueEV;
        if (notify) {
            getCallback().dispatchOnExposureCorrectionChanged(valueEV, bounds, points);
        }
    }

    @Override
    public void setFlash(@NonNull Flash flash) {
        mFlash = flash;
    }

    @Override
    public void setWhiteBalance(@NonNull WhiteBalance whiteBalance) {
        mWhiteBalance = whiteBalance;
    }

    @Override
    public void setHdr(@NonNull Hdr hdr) {
        mHdr = hdr;
    }

    @Override
    public void setLocation(@Nullable Location location) {
        mLocation = location;
    }

    @Override
    public void setPictureFormat(@NonNull PictureFormat pictureFormat) {
        mPictureFormat = pictureFormat;
    }

    @Override
    public void setPlaySounds(boolean playSounds) {
        mPlaySounds = playSounds;
    }

    @Override
    public void setPreviewFrameRate(float previewFrameRate) {
        mPreviewFrameRate = previewFrameRate;
    }

    @Override
    public void setHasFrameProcessors(boolean hasFrameProcessors) {
        mHasFrameProcessors = hasFrameProcessors;
    }

    @Override
    public void setFrameProcessingFormat(int format) {
        mFrameProcessingFormat = format;
    }

    @Override
    public void startAutoFocus(@Nullable Gesture gesture, @NonNull MeteringRegions regions, @NonNull PointF legacyPoint) {
    }
}
