package com.obvalia.cad.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.navigation.NavigationUtil;

/**
 * Top bar of a screen: a back arrow that closes the activity, the title in the middle and, on the
 * right, a text button and an icon button. From a layout it reads the framework attributes
 * android:title (title), android:text (right text) and android:src (right icon); the right icon
 * stays hidden without one.
 */
public class TitleBar extends RelativeLayout {

    private final AppCompatImageView ivBack;
    private final AppCompatTextView tvTitle;
    private final AppCompatTextView tvRight;
    private final AppCompatImageView ivRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(NavigationUtil.dip2px(context, 48));
        int pad = NavigationUtil.dip2px(context, 12);

        ivBack = new AppCompatImageView(context);
        ivBack.setId(View.generateViewId());
        ivBack.setImageResource(R.drawable.abc_ic_ab_back_material);
        ivBack.setPadding(pad, pad, pad, pad);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(ivBack, backParams);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        tvTitle = new AppCompatTextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setMaxWidth(NavigationUtil.dip2px(context, 220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        ivRight = new AppCompatImageView(context);
        ivRight.setId(View.generateViewId());
        ivRight.setPadding(pad, pad, pad, pad);
        LayoutParams ivRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        ivRightParams.addRule(ALIGN_PARENT_END);
        ivRightParams.addRule(CENTER_VERTICAL);
        addView(ivRight, ivRightParams);

        tvRight = new AppCompatTextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setTextColor(Color.parseColor("#1E7FE8"));
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        LayoutParams tvRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tvRightParams.addRule(START_OF, ivRight.getId());
        // With the icon gone the text sits at the right edge.
        tvRightParams.alignWithParent = true;
        tvRightParams.addRule(CENTER_VERTICAL);
        addView(tvRight, tvRightParams);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text, android.R.attr.title});
        // The attribute ids must be in ascending order: src, text, title.
        Drawable icon = a.getDrawable(0);
        tvRight.setText(a.getText(1));
        tvTitle.setText(a.getText(2));
        a.recycle();
        ivRight.setImageDrawable(icon);
        ivRight.setVisibility(icon == null ? GONE : VISIBLE);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Unless its height is fixed, the bar is as tall as its minimum height: its children match the
     * bar's height, which would otherwise make a wrap_content bar fill the whole screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public AppCompatTextView getTvTitle() {
        return tvTitle;
    }

    public AppCompatTextView getTvRight() {
        return tvRight;
    }

    public AppCompatImageView getIvRight() {
        return ivRight;
    }
}
