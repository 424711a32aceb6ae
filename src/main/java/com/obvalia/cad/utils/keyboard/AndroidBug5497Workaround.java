/*
 * Listens to every global layout of the content view's first child and, when the bottom of the
 * window's visible frame changes, sets that child's height. If the frame is shorter than the root
 * view by more than a quarter, the height becomes the frame bottom; otherwise it goes back to the
 * root height.
 */
package com.obvalia.cad.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-screen (immersive) windows do not resize for the soft keyboard ("adjustResize" is
 * ignored). This shrinks the content view to the visible height while the keyboard is shown.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content != null && content.getChildAt(0) != null) {
            // The instance is not kept here; the layout listener registered in the constructor
            // captures it, so the view tree observer holds it.
            new AndroidBug5497Workaround(content.getChildAt(0));
        }
    }

    private AndroidBug5497Workaround(View childOfContent) {
        this.childOfContent = childOfContent;
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // With a root height of 1920 and a bottom of 1100, the difference is 820 > 480, so the
        // height becomes 1100. With a bottom of 1800, the difference is 120, so the height becomes
        // 1920.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // keyboard probably just became visible
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            frameLayoutParams.height = usableHeightSansKeyboard;
        }
        childOfContent.requestLayout();
        // Recorded so that the layout pass started by requestLayout returns at the equality check,
        // unless the frame has changed again.
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used, not the height, so any top inset of the frame counts as usable.
        return r.bottom;
    }
}
