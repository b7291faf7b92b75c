/*
 * Shows the cart by placing a CartTwoFragment in R.id.content_ll, with "activityMode" set to true
 * in the fragment's arguments.
 */
package com.renrenex.ctyapp.cart;

import android.os.Bundle;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.R;

public class CartActivity extends BaseActivity {
    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        // The activity's own toolbar is turned off, leaving the cart fragment to fill the whole
        // screen.
        setToolbarEnable(false);
    }

    @Override
    protected void onViewInitialized() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("activityMode", true);
        CartTwoFragment cartTwoFragment = new CartTwoFragment();
        cartTwoFragment.setArguments(bundle);
        add(R.id.content_ll, cartTwoFragment);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_cart_layout;
    }
}
