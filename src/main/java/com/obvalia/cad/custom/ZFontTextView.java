package com.obvalia.cad.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for amounts, in the app's number font (assets fonts/Sui-Cardniu-Bold.otf, the one the
 * note screen uses); the default bold font when the asset can't be read.
 */
public class ZFontTextView extends AppCompatTextView {

    private static Typeface typeface;

    public ZFontTextView(Context context) {
        this(context, null);
    }

    public ZFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ZFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sui-Cardniu-Bold.otf");
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT_BOLD;
            }
        }
        setTypeface(typeface);
    }
}
