/*
 * Reuses the goods detail screen for a crowdfunding item. It supplies the crowdfunding info
 * fragment and replaces the detail request with the crowdfunding endpoint, keyed by the goodsId
 * intent extra.
 */
package com.renrenex.ctyapp.crowfund;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.goods.GoodsDetailActivity;
import com.renrenex.ctyapp.goods.fragment.GoodsInfoFragment;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOFundItem;

public class CrowFundGoodsDetailActivity extends GoodsDetailActivity {


    @Override
    protected GoodsInfoFragment getGoodsInfoFragment() {
        return new CrowFundGoodsInfoFragment();
    }

    @Override
    protected void performDataRequest() {
        String goodsId = getIntent().getStringExtra("goodsId");
        RestApi.get().getCrowFundGoodsDetail(goodsId, new RequestCallback<DTOFundItem>() {
            @Override
            public void onSuccess(Object tag, DTOFundItem data) {
                // The fund item is stored as the shared goods detail before initViewPager, so the
                // pages built there read this response. On error only a toast is shown and no
                // pager is built.
                mGoodsDetail = data;
                initViewPager();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                ToastUtil.showToast(CrowFundGoodsDetailActivity.this, msg);
            }
        });
    }
}
