// Stand-in for the Tencent OCR SDK's YouTuSdkHolder (OcrSDK-public): links the detection framework
// to the screen that receives its results.
package com.tencent.ocr.sdk.holder;

public class YouTuSdkHolder {
    public ResultListener resultListener;
}
