/*
 * Resolves color and string resource ids through the application object in
 * MyApplication.sInstance, so callers need no Context, but that field must already be set.
 */
package com.obvalia.cad.utils;

import androidx.core.content.ContextCompat;

import com.obvalia.cad.common.MyApplication;

public class ResourcesUtil {

    public static int getColor(int color) {
        return ContextCompat.getColor(MyApplication.sInstance, color);
    }

    public static String getString(int string) {
        return MyApplication.sInstance.getString(string);
    }
}
