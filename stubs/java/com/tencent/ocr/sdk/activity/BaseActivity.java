// Stand-in for the Tencent OCR SDK's BaseActivity (OcrSDK-public): a screen with a title bar that
// hosts one detection fragment and passes touches to it. Leaving the screen before the session has
// an answer ends the session as cancelled.
package com.tencent.ocr.sdk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.common.OcrSdkManager;

public abstract class BaseActivity extends FragmentActivity {
    public TextView titleView;
    public RelativeLayout titleBar;
    public TouchListener touchListener;

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int barHeight = Math.round(48 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        titleBar = new RelativeLayout(this);
        titleBar.setBackgroundColor(Color.BLACK);
        TextView back = new TextView(this);
        back.setText(R.string.txy_ocr_back);
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setGravity(Gravity.CENTER);
        back.setPadding(barHeight / 3, 0, barHeight / 3, 0);
        back.setOnClickListener(v -> finish());
        titleBar.addView(back, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleView, titleParams);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.txy_ocr_fragment_container);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.txy_ocr_fragment_container, createFragment()).commit();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            OcrSdkManager.Holder.instance.processFailed("OcrSdk.UserCancelOcr", getString(R.string.txy_ocr_user_cancel), "");
        }
    }

    public interface TouchListener {
        void onTouch(MotionEvent event);
    }
}
