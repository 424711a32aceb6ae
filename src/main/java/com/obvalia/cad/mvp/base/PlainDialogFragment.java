package com.obvalia.cad.mvp.base;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvalia.cad.R;

/**
 * A dialog without presenter on R.style.dialog that can be cancelled: full width, in the middle,
 * or edge to edge along the bottom when bottom() says so. Subclasses give the layout and initView.
 */
public abstract class PlainDialogFragment extends BaseDialogFragment {

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public IBaseModel createModel() {
        return null;
    }

    @Override
    public Object createView() {
        return null;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * A bottom sheet instead of a centred dialog.
     */
    protected boolean bottom() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        if (bottom()) {
            // Edge to edge along the bottom: no inset background, no decor padding.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = bottom() ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Shows text (unless null) on the button; a tap closes the dialog, then runs then (if any).
     */
    protected void button(TextView button, CharSequence text, Runnable then) {
        if (text != null) {
            button.setText(text);
        }
        button.setOnClickListener(v -> {
            dismiss();
            if (then != null) {
                then.run();
            }
        });
    }
}
