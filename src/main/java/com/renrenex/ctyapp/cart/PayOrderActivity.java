/*
 * Lets the user choose WeChat Pay or bank payment, and opens the matching screen with this
 * screen's intent extras.
 */
package com.renrenex.ctyapp.cart;

import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.ctyapp.R;

public class PayOrderActivity extends BaseActivity {

    @OnClick(R.id.wxpay)
    void onWxPayClick() {
        // The incoming extras are passed on unchanged, so either payment screen gets whatever the
        // caller supplied here.
        launchScreen(WxPayActivity.class, getIntent().getExtras());
    }

    @OnClick(R.id.bankpay)
    void onBankPayClick() {
        launchScreen(BankPayActivity.class, getIntent().getExtras());
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("支付订单", "", 0);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_pay_order_layout;
    }

    @Override
    protected void onViewInitialized() {

    }

}
