// Stand-in for the Tencent OCR SDK's event-report helper (tencent-ai-sdk-common; the vendor's
// obfuscated class c): events are written to the log only, as no report service is reachable here;
// a(Context, sessionId) names the card of the running OCR session.
package com.tencent.could.component.common.eventreport.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tencent.ocr.sdk.common.OcrSdkManager;

public class c {
    private static final String TAG = "OcrEventReport";

    public static void a(Activity activity) {
        Log.i(TAG, "exit detect: " + (activity == null ? "no activity" : activity.getClass().getSimpleName()));
    }

    public static String a(Context context, String sessionId) {
        return OcrSdkManager.Holder.instance.getCardName(context, sessionId);
    }

    public static void a(String event, String message, String extra) {
        Log.i(TAG, event + ": " + message + " " + extra);
    }
}
