/*
 * Opens the points-lottery page in a web view, passing the user id and access token as query
 * parameters.
 */
package com.renrenex.ctyapp.mine;

import com.renrenex.core.base.BaseWebViewActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.usercenter.UserProfileService;

public class LotteryActivity extends BaseWebViewActivity {
    @Override
    protected String loadUrl() {
        // A '?' is appended directly, so the base lottery URL is expected to have no query of its
        // own; the values are concatenated as they are.
        return UserProfileService.getStaticUrl().getLottery() + "?clientId=" + UserProfileService.getUserId()
                + "&accessToken=" + UserProfileService.getAccessToken();
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("积分抽奖", "", 0);
    }
}
