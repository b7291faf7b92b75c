/*
 * Shows a web page titled 快回收; its address comes from the "url" extra of the launching intent.
 */
package com.renrenex.ctyapp.index;

import com.renrenex.core.base.BaseWebViewActivity;
import com.renrenex.core.base.TitleBarLayout;

/**
 * 快回收展示
 */

public class KuaiHuiShouActivity extends BaseWebViewActivity {


    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("快回收", "", 0);
    }

    @Override protected String loadUrl()
    {
        return getIntent().getExtras().getString("url");
    }
}
