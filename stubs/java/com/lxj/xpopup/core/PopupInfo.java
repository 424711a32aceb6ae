// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo), not served by any registry: the options an
// XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
}
