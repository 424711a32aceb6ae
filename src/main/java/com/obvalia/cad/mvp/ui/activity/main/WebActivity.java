/*
 * Shows a WebView under a title bar with a back button, loading the url extra or, failing that,
 * the HTML string; with neither, the page stays blank. The WebView is destroyed together with the
 * activity.
 */
package com.obvalia.cad.mvp.ui.activity.main;

import android.view.ViewGroup;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.ActivityWebBinding;
import com.obvalia.cad.mvp.base.PlainActivity;

/**
 * A web page or a document under a title (BaseActivity.intentWeb: extras "title", "url" and
 * "htmlContent"; the url wins when both are given).
 */
public class WebActivity extends PlainActivity {

    private ActivityWebBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        immersionBar(true, R.color.white, true);
        // The binding is made from the first child of the content frame, which is the layout
        // already set from getLayoutId, instead of inflating a second copy.
        binding = ActivityWebBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.webBack.setImageResource(R.drawable.abc_ic_ab_back_material);
        binding.webBack.setOnClickListener(v -> finish());
        binding.webTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        String html = getIntent().getStringExtra("htmlContent");
        if (!isEmpty(url)) {
            binding.webview.loadUrl(url);
        } else if (!isEmpty(html)) {
            // The HTML string is loaded as UTF-8 text/html with no base URL and no history URL.
            binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        // binding stays null if onDestroy runs without initView having run.
        if (binding != null) {
            binding.webview.destroy();
        }
        super.onDestroy();
    }
}
