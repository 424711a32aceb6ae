/*
 * Shows a centered, short custom-layout toast and holds back an exact repeat of the last message
 * within two seconds. The int overload resolves a resource string and delegates to the String
 * version. The static sLastTime and sLastString hold the throttle state across calls.
 */
package com.obvalia.cad.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvalia.cad.R;
import com.obvalia.cad.common.MyApplication;

public class ToastUtils {

    private static long sLastTime;
    private static String sLastString;

    public static void showMsg(int text) {
        showMsg(ResourcesUtil.getString(text));
    }

    public static void showMsg(String text) {
        // Empty text and one fixed literal string are dropped without showing anything.
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, "2131886245=")) {
            return;
        }
        Toast toast = new Toast(MyApplication.sInstance);
        View toastView = LayoutInflater.from(MyApplication.sInstance)
                .inflate(R.layout.view_toast, null);
        AppCompatTextView tv = (AppCompatTextView) toastView.findViewById(R.id.vt_title);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        long timeMillis = System.currentTimeMillis();

        // Example: A at 0 ms shows. A again at 1500 ms is skipped without updating sLastTime, so A
        // at 2500 ms shows because more than 2000 ms have passed since 0.
        if (timeMillis - sLastTime > 2000) {
            sLastTime = timeMillis;
            sLastString = text;
            tv.setText(text);
            toast.show();
        } else {
            // Within the window a different message still shows and restarts the window from now.
            if (!text.equals(sLastString)) {
                sLastTime = timeMillis;
                sLastString = text;
                tv.setText(text);
                toast.show();
            }
        }

    }
}
