/*
 * setStar rounds a value to the nearest half star, keeps it within 0 to 5, redraws and tells the
 * listener. onMeasure asks for five 18dp stars with 4dp gaps plus the padding. onDraw draws each
 * star grey, then clips it to its filled share and draws it again in amber, so a half rating shows
 * the left half of a star. A touch maps its x to a whole count of 1 to 5 stars and goes through
 * setStar only when that count differs.
 */
package com.obvalia.cad.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvalia.cad.custom.navigation.NavigationUtil;

/**
 * Row of five stars. setStar shows a rating (whole and half stars) and tells the listener, as
 * RatingBar does; while the bar is clickable a tap or drag sets the rating in whole stars.
 */
public class MRatingBar extends View {

    private static final int COUNT = 5;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starSize;
    private final int padding;
    /**
     * Always 0 to 5 in steps of 0.5, as setStar leaves it.
     */
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public MRatingBar(Context context) {
        this(context, null);
    }

    public MRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = NavigationUtil.dip2px(context, 18);
        padding = NavigationUtil.dip2px(context, 4);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        setClickable(true);
    }

    public void setStar(float star) {
        // 3.3 becomes round(6.6)/2 = 3.5, 3.2 becomes 3.0, negative values 0 and anything above 5
        // becomes 5.
        rating = Math.max(0, Math.min(COUNT, Math.round(star * 2) / 2f));
        invalidate();
        // Called on every setStar, also when the rating did not change.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(rating);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 5 × 18dp + 4 × 4dp = 106dp wide plus padding; resolveSize lets the parent's limits win.
        int width = COUNT * starSize + (COUNT - 1) * padding + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            // Returning false leaves the gesture to views below.
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star with the gap after it is one slot and ceil counts any point inside slot i
            // as i + 1 stars; with 18px stars and 4px gaps, x = 30 gives ceil(1.36) = 2.
            int value = (int) Math.ceil(x / (starSize + padding));
            // A touch at or left of the first star still gives 1, so touch never sets 0.
            value = Math.max(1, Math.min(COUNT, value));
            // Skips repeated calls while a drag stays on the same star, so the listener is told
            // only about changes.
            if (value != rating) {
                setStar(value);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + padding);
            float top = getPaddingTop();
            buildStar(left, top);
            canvas.drawPath(star, emptyPaint);
            // Share of star i that is filled: with rating 2.5, star 2 gets 0.5 and star 3 gets 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // save and restore keep each clip from narrowing the stars drawn after it.
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        star.reset();
        float r = starSize / 2f;
        float cx = left + r;
        float cy = top + r;
        // Ten points 36° apart, starting straight up at 90°, alternate between the outer radius
        // and 0.45 of it.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float radius = k % 2 == 0 ? r : r * 0.45f;
            float px = cx + (float) (radius * Math.cos(angle));
            // Subtracted because canvas y grows downward.
            float py = cy - (float) (radius * Math.sin(angle));
            if (k == 0) {
                star.moveTo(px, py);
            } else {
                star.lineTo(px, py);
            }
        }
        star.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }
}
