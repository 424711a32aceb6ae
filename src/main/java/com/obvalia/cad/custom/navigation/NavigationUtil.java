package com.obvalia.cad.custom.navigation;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Size helpers for the navigation bar and the popups.
 */
public class NavigationUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Width of the activity's screen in px.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
