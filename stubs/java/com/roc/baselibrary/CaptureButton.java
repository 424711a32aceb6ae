// Stand-in for the private camera-button module (com.roc.baselibrary.CaptureButton), which no
// registry serves: a round shutter button. A click takes a picture (photo features); holding it for
// half a second starts recording (video features) until it is let go, which reports recordEnd, or
// recordShort when the recording lasted less than the minimum duration.
package com.roc.baselibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.roc.baselibrary.listener.CaptureListener;

public class CaptureButton extends View {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    private static final long LONG_PRESS_MS = 500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable startRecording = this::startRecording;
    private CaptureListener captureListener;
    private int buttonState = BUTTON_STATE_BOTH;
    private int minDuration = 1500;
    private boolean recording;
    private long recordStartTime;

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setCaptureLisenter(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    /** Recordings shorter than this (ms) end with recordShort. */
    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    /** BUTTON_STATE_ONLY_CAPTURE (257), BUTTON_STATE_ONLY_RECORDER (258) or BUTTON_STATE_BOTH. */
    public void setButtonFeatures(int state) {
        this.buttonState = state;
    }

    /** Back to idle, without reporting anything. */
    public void resetState() {
        removeCallbacks(startRecording);
        recording = false;
        invalidate();
    }

    private boolean canCapture() {
        return buttonState == BUTTON_STATE_ONLY_CAPTURE || buttonState == BUTTON_STATE_BOTH;
    }

    private boolean canRecord() {
        return buttonState == BUTTON_STATE_ONLY_RECORDER || buttonState == BUTTON_STATE_BOTH;
    }

    private void startRecording() {
        recording = true;
        recordStartTime = SystemClock.uptimeMillis();
        invalidate();
        if (captureListener != null) captureListener.recordStart();
    }

    private void stopRecording() {
        recording = false;
        invalidate();
        long time = SystemClock.uptimeMillis() - recordStartTime;
        if (captureListener == null) return;
        if (time < minDuration) {
            captureListener.recordShort(time);
        } else {
            captureListener.recordEnd(time);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (canRecord()) postDelayed(startRecording, LONG_PRESS_MS);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                removeCallbacks(startRecording);
                if (recording) {
                    stopRecording();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (canCapture() && !recording && captureListener != null) captureListener.takePictures();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setColor(0xEEDDDDDD);
        canvas.drawCircle(cx, cy, recording || isPressed() ? radius : radius * 0.85f, paint);
        paint.setColor(recording ? Color.RED : Color.WHITE);
        canvas.drawCircle(cx, cy, recording ? radius * 0.4f : radius * 0.65f, paint);
    }
}
