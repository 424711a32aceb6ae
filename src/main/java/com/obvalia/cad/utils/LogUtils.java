/*
 * Writes error and debug lines under the tag CAD; String.valueOf turns a null message into "null".
 */
package com.obvalia.cad.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "CAD";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
