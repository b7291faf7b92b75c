/*
 * Shows a web page titled 进货贷; its address comes from the "url" extra of the launching intent.
 */
package com.renrenex.ctyapp.index;

import com.renrenex.core.base.BaseWebViewActivity;
import com.renrenex.core.base.TitleBarLayout;

/**
 * 进货贷
 *
 */

public class JinHuoDaiActivity extends BaseWebViewActivity {


    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("进货贷", "", 0);
    }

    @Override protected String loadUrl()
    {
        return getIntent().getExtras().getString("url");
    }
}
