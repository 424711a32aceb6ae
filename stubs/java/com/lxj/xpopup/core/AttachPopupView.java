// Stand-in for XPopup (com.lxj.xpopup.core.AttachPopupView): a popup shown next to the builder's
// atView, below it, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.PopupWindow;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void showWindow(PopupWindow window) {
        if (popupInfo.atView == null) throw new IllegalArgumentException("atView() must be set for an AttachPopupView");
        window.showAsDropDown(popupInfo.atView);
    }
}
