// Stand-in for the Tencent OCR SDK's ResultListener (OcrSDK-public): the screen side of the
// framework's results; YouTuResultHandler reaches the screen through FragmentListenerAdapter.
package com.tencent.ocr.sdk.holder;

public interface ResultListener {
}
