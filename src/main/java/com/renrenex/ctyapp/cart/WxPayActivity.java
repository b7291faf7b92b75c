/*
 * Shows an order's id, its amount and a marked-up total, and starts a WeChat app payment when the
 * OK view is tapped. onViewInitialized reads the orderId, orderAmount and isCrowFund extras; the
 * click handler sends the user to an order list and asks the server for signed payment parameters.
 * The success callback stores the returned app id in the shared PayConstant.WXPAY_APP_ID before
 * registering with the WeChat SDK and sending the PayReq. genAppSign builds an MD5 signature from
 * name/value pairs.
 */
package com.renrenex.ctyapp.cart;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.MD5Utils;
import com.renrenex.core.utils.NumberUtils;
import com.renrenex.core.utils.QuickClickInterceptor;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOWxPayParameter;
import com.renrenex.ctyapp.wxapi.NameValuePair;
import com.renrenex.ctyapp.wxapi.PayConstant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WxPayActivity extends BaseActivity {
    @BindView(R.id.orderId)
    TextView mOrderId;
    @BindView(R.id.orderAmount)   TextView             mOrderAmount;
    @BindView(R.id.totalAmount)
    TextView mTotalAmount;
    /**
     * Set in onViewInitialized and used as the key for the payment request.
     */
    private String orderId;

    @OnClick(R.id.ok_tv)
    void onWxPayClick(final TextView view){
        Bundle bundle = new Bundle();
        bundle.putBoolean("afterPay", true);
        // Crowdfund orders go to the crowdfund order list and all others go to MineOrderActivity;
        // both get afterPay set to true, and the switch happens before the payment request is
        // sent.
        if(getIntent().getExtras().getBoolean("isCrowFund")) {
            launchScreen(CrowdFundOrderListActivity.class, bundle);
        } else {
            launchScreen(MineOrderActivity.class, bundle);
        }
        QuickClickInterceptor.interceptQuickClick(view);

        RestApi.get().orderPayWeixin(orderId, new RequestCallback<DTOWxPayParameter>() {
            @Override
            public void onSuccess(Object tag, DTOWxPayParameter data) {
                // Writes the shared static app id, so later readers of PayConstant see the value
                // from the most recent server response.
                PayConstant.WXPAY_APP_ID = data.getAppid();

                IWXAPI msgApi =WXAPIFactory.createWXAPI(WxPayActivity.this, PayConstant.WXPAY_APP_ID);
                msgApi.registerApp(PayConstant.WXPAY_APP_ID);
                // Payment parameters and signature are supplied by the server
                PayReq request = new PayReq();
                request.appId = PayConstant.WXPAY_APP_ID;
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                // WeChat's app-pay request expects this fixed package value; the other fields come
                // from the server response unchanged.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                msgApi.sendReq(request);

            }
            @Override
            public void onResponseError(int code, String msg){
                ToastUtil.showToast(WxPayActivity.this,msg);
            }
        });
    }


    /**
     * Joins the pairs in list order as name=value&, then adds the key part; for pairs a=1 and b=2
     * the input starts "a=1&b=2&key=", and the MD5 hex digest is upper-cased.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WXPAY_API_KEY");

        String appSign = MD5Utils.getMd5String(sb.toString()).toUpperCase();
        return appSign;
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBar) {
        configNavigationMenu("微信支付", "", 0);
    }

    @Override
    protected void onViewInitialized() {
        orderId = getIntent().getExtras().getString("orderId");
        // The sender's text may begin with "¥", which is removed before parsing; for example
        // "¥100.00" becomes "100.00".
        String orderAmount = getIntent().getExtras().getString("orderAmount").replace("¥", "");
        String totalAmount = getIntent().getExtras().getString("totalAmount");
        // Displayed total includes a 0.6% surcharge on the order amount
        double total = NumberUtils.parseFormat2Double(NumberUtils.parseDouble(orderAmount) * 1.006);
        mOrderId.setText(orderId);
        mOrderAmount.setText(orderAmount);
        mTotalAmount.setText(total + "");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_wx_pay_layout;
    }
}
