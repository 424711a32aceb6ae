// Stand-in for the Tencent OCR SDK's CustomConfigUi (OcrSDK-public): title bar settings of the
// detection screen. The stand-in's manager never sets one, so the screen keeps its own title bar.
package com.tencent.ocr.sdk.common;

import android.graphics.Color;

public class CustomConfigUi {
    private boolean showTitleBar = true;
    private String titleBarText;
    private int titleColor = Color.BLACK;

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public String getTitleBarText() {
        return titleBarText;
    }

    public int getTitleColor() {
        return titleColor;
    }
}
