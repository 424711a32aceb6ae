// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup whose content is the layout of
// getImplLayoutId(). show() works on the next turn of the main looper, like XPopup: the layout is
// inflated and onCreate() runs then (once), and the popup window opens.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Opens the window in its place. */
    protected abstract void showWindow(PopupWindow window);

    public BasePopupView show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (window != null && window.isShowing()) return;
            if (!created) {
                if (getImplLayoutId() != 0) inflate(getContext(), getImplLayoutId(), this);
                created = true;
                onCreate();
            }
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            showWindow(window);
        });
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }
}
