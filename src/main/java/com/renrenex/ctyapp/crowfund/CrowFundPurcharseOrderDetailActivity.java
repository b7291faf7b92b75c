/*
 * Crowdfunding variant of the purchase order detail screen. It loads the order from the
 * crowdfunding endpoint, fills the shared views through the inherited setInfos, and adds a planned
 * shipping date line. Item taps open the crowdfunding goods detail, back goes to the crowdfund
 * order list, and isCrowFundAdapter reports true.
 */
package com.renrenex.ctyapp.crowfund;

import android.app.Activity;
import android.view.View;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.cart.CrowdFundOrderListActivity;
import com.renrenex.ctyapp.cart.PurcharseOrderDetailActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOCrowFundPurcharseOrderDetail;

public class CrowFundPurcharseOrderDetailActivity extends PurcharseOrderDetailActivity {
    @Override
    protected void setData(final String order_id) {

        RestApi.get().getCrowFundOrderDetail(order_id, new RequestCallback<DTOCrowFundPurcharseOrderDetail>() {
            @Override
            public void onSuccess(Object tag, DTOCrowFundPurcharseOrderDetail data) {
                setInfos(data);

                // The delivery line is made visible only after a successful response, so on error
                // it stays as the parent screen left it.
                mDeliverTime.setVisibility(View.VISIBLE);
                mDeliverTime.setText("预计" + data.getPlanShippingDate() + "开始发货");
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                ToastUtil.showToast(CrowFundPurcharseOrderDetailActivity.this, msg);
            }
        });

    }

    @Override
    protected Class<? extends Activity> getItemNavigationClass() {
        return CrowFundGoodsDetailActivity.class;
    }


    @Override
    protected Class<? extends Activity> getBackNavigationClass() {
        return CrowdFundOrderListActivity.class;
    }

    @Override
    protected boolean isCrowFundAdapter() {
        return true;
    }
}
