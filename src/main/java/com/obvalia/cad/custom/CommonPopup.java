package com.obvalia.cad.custom;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Drop-down popup: shows contentView under anchor, moved by xOff/yOff px, as soon as it is
 * built. The activity behind is dimmed while it is open; a tap outside closes it.
 */
public class CommonPopup extends PopupWindow {

    private final Activity activity;

    public CommonPopup(View contentView, View anchor, int xOff, int yOff, Activity activity) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
        setAlpha(0.7f);
        showAsDropDown(anchor, xOff, yOff);
    }

    private void setAlpha(float alpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
