/*
 * Shows notice lines one at a time in a ViewFlipper. Each bean's content becomes a single-line
 * child TextView. The flipper's timer slides the current line up and out while the next one slides
 * in from below. startWithList replaces whatever was shown before, so it can be called again
 * whenever the list changes.
 */
package com.obvalia.cad.custom.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.obvalia.cad.mvp.ui.bean.workbench.MarqueeBean;

import java.util.List;

/**
 * Notice lines that scroll up one after another, one line every three seconds.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips, and each slide takes 500 ms of that.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height and x stays at 0. slide(1f, 0f) starts the
     * incoming line one full height below and ends it in place; slide(0f, -1f) moves the outgoing
     * line one height up.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Shows the content of each bean as one line; flips only when there is more than one.
     */
    public void startWithList(List<MarqueeBean> list) {
        // Stopping and clearing first means a repeated call neither keeps the old lines nor leaves
        // the old timer running.
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (MarqueeBean bean : list) {
            TextView textView = new TextView(getContext());
            textView.setText(bean.getContent());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.parseColor("#333333"));
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single line stays still, and an empty or null list leaves the view blank.
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
