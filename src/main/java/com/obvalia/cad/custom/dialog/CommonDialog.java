package com.obvalia.cad.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.navigation.NavigationUtil;

/**
 * Dialog around a view the caller inflated, placed by gravity; built and shown through Builder.
 */
public class CommonDialog extends Dialog {

    private CommonDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public static class Builder {

        private final CommonDialog dialog;

        /**
         * The view fills the dialog, which is as wide as the screen less 30dp on each side.
         */
        public Builder(Context context, View view, int gravity) {
            dialog = new CommonDialog(context);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            // Closed by a tap outside or the back key, a dialog with a 取消 (dr_cancel) goes through it, so that its
            // owner lets go of it as after 取消 and builds the next dialog afresh.
            dialog.setOnCancelListener(d -> {
                View cancel = view.findViewById(R.id.dr_cancel);
                if (cancel != null) {
                    cancel.performClick();
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels - NavigationUtil.dip2px(context, 60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                window.setAttributes(params);
            }
        }

        public void show() {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        public void dismiss() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
