// Stand-in for the Tencent OCR SDK's OcrLandDetectActivity (OcrSDK-public): the landscape detection
// screen (OcrHorDetectFragment), which brings its own back button instead of the title bar.
package com.tencent.ocr.sdk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.ocr.sdk.fragment.OcrHorDetectFragment;

public class OcrLandDetectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setVisibility(View.GONE);
    }

    @Override
    protected Fragment createFragment() {
        return new OcrHorDetectFragment();
    }
}
