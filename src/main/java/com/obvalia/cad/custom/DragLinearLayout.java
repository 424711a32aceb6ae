/*
 * Touch handling runs in two stages that share the fields below. Each gesture first passes through
 * onInterceptTouchEvent, where the down records the raw finger position and the current
 * translation, and moves are watched until one passes the slop; from then on the layout takes the
 * gesture and onTouchEvent moves it. Each move sets the translation to the start translation plus
 * the finger's whole travel since the down, so no per-event error builds up. Raw screen
 * coordinates are used because the view itself moves under the finger.
 */
package com.obvalia.cad.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * LinearLayout that the finger can drag around inside its parent (a watermark over the camera
 * preview). A plain tap still reaches the children; a move beyond the touch slop drags.
 */
public class DragLinearLayout extends LinearLayout {

    /**
     * Slop in px, from the platform's scaled value for this display.
     */
    private final int touchSlop;
    /**
     * Raw position at the down; start(...) sets it both when a child took the down (intercept
     * path) and when no child did (onTouchEvent path).
     */
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each axis is checked on its own; with a slop of 8px, 10px of travel to the right
                // alone starts a drag.
                if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true once takes the rest of the gesture from the children, which then get a
        // cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                // Claiming the down is what lets the following moves reach this view when no child
                // took the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                move(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next gesture starts as a possible tap again.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start(MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();
        startTranslationX = getTranslationX();
        startTranslationY = getTranslationY();
        dragging = false;
    }

    /**
     * Moves by the finger's travel, kept within the parent's bounds.
     */
    private void move(MotionEvent event) {
        // Total travel since the down, not the change since the last move.
        float x = startTranslationX + event.getRawX() - downX;
        float y = startTranslationY + event.getRawY() - downY;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // The translation keeps the view's left edge at or after the parent's 0 and its right
            // edge at or before the parent's width; left 100, right 300 and parent width 500 allow
            // x from -100 to 200.
            x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight()));
            y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom()));
        }
        setTranslationX(x);
        setTranslationY(y);
    }
}
