/*
 * Builds the loading dialog entirely in code: a vertical box holding a spinner with a short
 * message under it, on a rounded, mostly opaque dark background. Builder keeps the two close rules
 * and applies them in create(). Each create() call returns a new dialog, which the caller then
 * shows and dismisses.
 */
package com.obvalia.cad.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.navigation.NavigationUtil;

/**
 * Loading indicator: a spinner with "加载中..." on a dark rounded box, made through Builder.
 */
public class MMLoading extends Dialog {

    /**
     * Private, so an instance can only be made through Builder.create().
     */
    private MMLoading(@NonNull Context context) {
        super(context, R.style.dialog);
        int pad = NavigationUtil.dip2px(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // #CC000000 is black at alpha 0xCC (204 of 255), so the box is about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(NavigationUtil.dip2px(context, 8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Half the box padding separates the text from the spinner: with 20dp padding the gap is
        // 10dp.
        message.setPadding(0, pad / 2, 0, 0);
        box.addView(message);
        setContentView(box);
        if (getWindow() != null) {
            // The transparent window background lets the box's rounded corners show instead of the
            // theme's window frame; a dim amount of 0 leaves the screen behind at full brightness.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setDimAmount(0f);
        }
    }

    public static class Builder {

        private final Context context;
        /**
         * Both default to true, so without the setters the back key and an outside tap both close
         * the dialog.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Whether the back key closes it.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether a tap outside closes it.
         */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public MMLoading create() {
            MMLoading loading = new MMLoading(context);
            // In this order: allowing outside taps would turn cancelable back on.
            loading.setCanceledOnTouchOutside(cancelOutside);
            loading.setCancelable(cancelable);
            return loading;
        }
    }
}
