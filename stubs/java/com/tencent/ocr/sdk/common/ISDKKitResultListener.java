// Stand-in for the Tencent OCR SDK's ISDKKitResultListener (OcrSDK-public): the answer of one OCR
// session, the recognised JSON with the card image (Base64), or an error code and message.
package com.tencent.ocr.sdk.common;

public interface ISDKKitResultListener {
    void onProcessSucceed(String response, String srcBase64Image, String requestId);

    void onProcessFailed(String errorCode, String message, String requestId);
}
