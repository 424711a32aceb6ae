package com.obvalia.cad.utils;

import android.net.Uri;

import com.obvalia.cad.common.MyApplication;

public class FileUtil {

    /** File path of a content, file or plain-path Uri; null when it has none. */
    public static String getRealFilePath(Uri uri) {
        return PictureUtils.getRealFilePath(MyApplication.sInstance, uri);
    }
}
