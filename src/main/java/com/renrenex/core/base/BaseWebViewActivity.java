/*
 * Activity base that shows activity_base_webview, enables JavaScript and DOM storage on the web
 * view, keeps navigation inside it with a plain WebViewClient and then calls loadData.
 */
package com.renrenex.core.base;

import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrenex.core.R;
import com.renrenex.core.widget.VerticalScrollWebview;

/**
 * Screen showing a web page: the subclass gives the URL, or fills the page itself in loadData.
 */
public abstract class BaseWebViewActivity extends BaseActivity {
    protected VerticalScrollWebview mWebView;
    protected TextView mTitleView;
    protected TextView mTimeView;
    protected LinearLayout mTitleLayout;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_base_webview;
    }

    @Override
    protected void onViewInitialized() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        loadData();
    }

    protected abstract String loadUrl();

    /**
     * The default loads the subclass URL and does nothing when loadUrl returns null; subclasses
     * that fill the page another way override this instead.
     */
    protected void loadData() {
        String url = loadUrl();
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }
}
