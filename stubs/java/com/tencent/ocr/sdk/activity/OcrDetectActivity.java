// Stand-in for the Tencent OCR SDK's OcrDetectActivity (OcrSDK-public): the portrait detection
// screen (OcrDetectFragment).
package com.tencent.ocr.sdk.activity;

import androidx.fragment.app.Fragment;

import com.tencent.ocr.sdk.fragment.OcrDetectFragment;

public class OcrDetectActivity extends BaseActivity {
    @Override
    protected Fragment createFragment() {
        return new OcrDetectFragment();
    }
}
