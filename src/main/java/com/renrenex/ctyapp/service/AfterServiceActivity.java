/*
 * Shows a web page under a fixed after-sales service title, loading the address passed in the
 * launching intent's "url" extra.
 */
package com.renrenex.ctyapp.service;

import com.renrenex.core.base.BaseWebViewActivity;
import com.renrenex.core.base.TitleBarLayout;

public class AfterServiceActivity extends BaseWebViewActivity {

    @Override
    protected String loadUrl() {
        return getIntent().getExtras().getString("url");
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleLayout) {
        configNavigationMenu("售后服务", "", 0);
    }
}
