/*
 * Crowdfunding variant of the goods info page. It hides the current-goods row, shows the
 * crowdfunding summary layout and opens a count-only popup for purchase. It also reports
 * isCrowFund as 1 to the parent fragment.
 */
package com.renrenex.ctyapp.crowfund;

import android.view.View;

import com.renrenex.core.base.BaseFrameLayout;
import com.renrenex.ctyapp.goods.fragment.GoodsInfoFragment;
import com.renrenex.ctyapp.goods.widget.CheckInchPopWindow;
import com.renrenex.ctyapp.rest.dto.DTOFundItem;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;

public class CrowFundGoodsInfoFragment extends GoodsInfoFragment {


    @Override
    protected BaseFrameLayout getGoodsInfoLayout() {

        ll_current_goods.setVisibility(View.GONE);

        // The cast needs mGoodsDetail to be a DTOFundItem, as CrowFundGoodsDetailActivity stores
        // it; any other detail type throws ClassCastException here.
        return new CrowFundGoodsInfoLayout(getActivity(), (DTOFundItem) mGoodsDetail);
    }

    @Override
    protected void showSpecialWindow(View v) {
        OnlySelectCountPopWindow window = new OnlySelectCountPopWindow(getActivity(), mGoodsDetail, cart_btn);
        window.setData(2);
        window.showAsDropDown(v);
        // The dismiss listener is empty, so closing the popup changes nothing on this page.
        window.setOnSpecialDismissListener(new CheckInchPopWindow.onSpecialDismissListener() {
            @Override
            public void onDismiss(DTOGoodsDetail detail) {
            }
        });
    }

    @Override
    protected int isCrowFund() {
        return 1;
    }

}
