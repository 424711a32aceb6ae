// Stand-in for the Tencent OCR SDK's OcrSdkManager (OcrSDK-public): keeps the application context
// and the running session, opens the detection screen, and hands its failure to the caller's
// listener once. The SDK's cloud recognition is not reachable here, so no session ever succeeds:
// the screen reports the camera or service error, or the user's cancel.
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.ocr.sdk.activity.OcrDetectActivity;

import java.util.UUID;

public class OcrSdkManager {
    public CustomConfigUi customConfigUi;
    private Context context;
    private OcrType ocrType;
    private String sessionId;
    private ISDKKitResultListener resultListener;

    public static final class Holder {
        public static final OcrSdkManager instance = new OcrSdkManager();
    }

    public void initWithConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void startProcessOcr(Activity activity, OcrType type, ISDKKitResultListener listener) {
        if (context == null) {
            listener.onProcessFailed("OcrSdk.NotInit", "OCR SDK not initialised", "");
            return;
        }
        ocrType = type;
        sessionId = UUID.randomUUID().toString();
        resultListener = listener;
        activity.startActivity(new Intent(activity, OcrDetectActivity.class));
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The card name of the given session ("身份证", "银行卡"), or "" for any other session. */
    public String getCardName(Context context, String sessionId) {
        if (context == null || ocrType == null || sessionId == null || !sessionId.equals(this.sessionId)) {
            return "";
        }
        return context.getString(ocrType.cardName);
    }

    public void processFailed(String errorCode, String message, String requestId) {
        ISDKKitResultListener listener = resultListener;
        resultListener = null;
        if (listener != null) {
            listener.onProcessFailed(errorCode, message, requestId);
        }
    }
}
