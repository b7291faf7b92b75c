/*
 * Binds exchangeable coupon rules to rows showing the face amount, the minimum order, a stored
 * validity in days and the points needed. Each row is marked affordable or not by comparing the
 * user's current points from UserProfileService with the rule's cost. Points are read again on
 * every bind, so rows show the value held when they were last bound. currentPosition is only kept
 * for callers.
 */
package com.renrenex.ctyapp.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOCouponRule;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.List;

public class CouponRuleListItemAdapter extends BaseQuickAdapter<DTOCouponRule, BaseViewHolder> {

    private int currentPosition = 0;

    public CouponRuleListItemAdapter(@Nullable List<DTOCouponRule> data) {
        super(R.layout.adapter_coupon_rule_list_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOCouponRule> data) {
        // Passes the new list to the base adapter unchanged.
        super.setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DTOCouponRule item) {

        helper.setText(R.id.amount_view, item != null ? "" + item.getFace_amount() : "null");
        helper.setText(R.id.limit_amount, item != null ? "订单满" + item.getWrite_off_min_order_amount() + "可用" : "0.0");

        // The validity comes from a stored count of days rather than from dates as in the coupon
        // list.
        int dayCount = item.getEffective_days();
        helper.setText(R.id.limit_day, item != null ? "有效期" + (dayCount) + "天" : "0.0");

        // A cost of 80 displays as 所需80积分可兑换.
        helper.setText(R.id.limit_integration, item != null ? "所需" + item.getConvert_score() + "积分可兑换" : "0.0");


        // The current points are held as a string and parsed to a float. A rule counts as
        // affordable when the points are at least its cost, so 50 points against a cost of 80
        // takes the dark branch, and 80 against 80 takes the enabled one.
        if (Float.parseFloat(UserProfileService.getCurrentIntegration()) < item.getConvert_score()) {
            helper.getView(R.id.bg_layout).setBackgroundResource(R.mipmap.exchange_coupon_dark_bg);

            // The dark background and the disabled state are set together, and the else branch
            // resets both, because a row view that is reused may still carry the state of an
            // earlier item.
            helper.getConvertView().setEnabled(false);
        } else {
            helper.getView(R.id.bg_layout).setBackgroundResource(R.mipmap.coupon_exchange_enable_bg);

            helper.getConvertView().setEnabled(true);
        }
    }

    /**
     * Returns the value stored by setCurrentPosition, or 0 if it was never set.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

}
