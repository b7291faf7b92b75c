/*
 * Loads the page named by the intent's url extra under an empty title bar; an intent without
 * extras makes loadUrl throw.
 */
package com.renrenex.ctyapp.index;

import com.renrenex.core.base.BaseWebViewActivity;
import com.renrenex.core.base.TitleBarLayout;

/**
 * Web page behind a home banner ad.
 */
public class AdWebViewActivity extends BaseWebViewActivity {

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("", "", 0);
    }

    @Override protected String loadUrl()
    {
        return getIntent().getExtras().getString("url");
    }
}
