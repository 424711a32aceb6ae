// Stand-in for the Tencent OCR SDK's LogUtils (OcrSDK-public): writes to android.util.Log.
package com.tencent.ocr.sdk.utils;

import android.util.Log;

public class LogUtils {
    public static final class Holder {
        public static final LogUtils instance = new LogUtils();
    }

    public void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
