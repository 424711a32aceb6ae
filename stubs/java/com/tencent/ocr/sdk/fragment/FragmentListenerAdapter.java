// Stand-in for the Tencent OCR SDK's FragmentListenerAdapter (OcrSDK-public): the framework's
// result listener for one detection screen.
package com.tencent.ocr.sdk.fragment;

import com.tencent.ocr.sdk.holder.ResultListener;

public class FragmentListenerAdapter implements ResultListener {
    public final BaseFragment2 fragment;

    public FragmentListenerAdapter(BaseFragment2 fragment) {
        this.fragment = fragment;
    }
}
