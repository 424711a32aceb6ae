/*
 * The constructor adds a 2dp horizontal progress bar as a child at the view's top-left, and a
 * chrome client feeds each page's load progress into it and hides it at 100. JavaScript and DOM
 * storage are on, and the wide viewport with overview mode fits pages to the view's width.
 */
package com.obvalia.cad.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obvalia.cad.custom.navigation.NavigationUtil;

/**
 * Web view with a thin progress line along its top edge while a page loads. Links open inside it.
 */
public class WebLoadingView extends WebView {

    private final ProgressBar progressBar;

    public WebLoadingView(Context context) {
        this(context, null);
    }

    public WebLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The clip drawable shows only the share of the colour that matches the progress, growing
        // from the start edge.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#1E7FE8")), Gravity.START, ClipDrawable.HORIZONTAL));
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, NavigationUtil.dip2px(context, 2), 0, 0));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain client keeps followed links loading inside this view.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // At 100 the bar goes; the next load reports lower progress and shows it again.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }
}
