/*
 * Web view screen that loads the page named by the "url" extra of its launching intent, with an
 * empty navigation menu.
 */
package com.renrenex.ctyapp.video;

import com.renrenex.core.base.BaseWebViewActivity;
import com.renrenex.core.base.TitleBarLayout;

/**
 * 外部直播
 *
 */
public class ExternalLiveActivity extends BaseWebViewActivity {
    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("", "", 0);
    }

    @Override
    protected String loadUrl() {
        return getIntent().getExtras().getString("url");
    }
}
