/*
 * Count-only selection popup for crowdfunding items. It relabels the confirm button, and its
 * makeFlyAnimation hook opens the crowdfunding order detail screen with the selected item instead
 * of animating.
 */
package com.renrenex.ctyapp.crowfund;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.cart.CrowFundOrderDetailActivity;
import com.renrenex.ctyapp.goods.widget.CheckInchPopWindow;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;

/**
 * 需要下单界面的点击
 */
public class OnlySelectCountPopWindow extends CheckInchPopWindow {


    public OnlySelectCountPopWindow(Context context, DTOGoodsDetail goodsDetail, BGABadgeTextView cart_btn) {
        super(context, goodsDetail, cart_btn);
    }

    @Override
    protected void setSubDetailData(Context context) {
        ok_tv.setText("确定");
    }

    @Override
    protected void makeFlyAnimation(ImageView iv_counter_plus) {
        Bundle b = new Bundle();
        // The item from getItem is passed in the bundle under goods_item for the order screen to
        // read.
        b.putSerializable("goods_item" , getItem());
        // The plus icon's context is used to start the order screen.
        Navigator.getInstance().intent(iv_counter_plus.getContext(), CrowFundOrderDetailActivity.class,b);
    }
}
