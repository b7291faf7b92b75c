/*
 * Binds free-delivery ticket rules to rows showing the stored validity in days and the points
 * needed. Each row is enabled or disabled by comparing the user's current points with the rule's
 * cost. Unlike the coupon rules, both the cost and the day count come as strings, so the cost is
 * parsed before comparing. currentPosition is only stored for callers.
 */
package com.renrenex.ctyapp.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOFreeDeliverTicketRule;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.util.List;

public class FreeDeliverTicketRuleListItemAdapter extends BaseQuickAdapter<DTOFreeDeliverTicketRule, BaseViewHolder> {

    private int currentPosition = 0;

    public FreeDeliverTicketRuleListItemAdapter(@Nullable List<DTOFreeDeliverTicketRule> data) {
        super(R.layout.adapter_mine_free_deliver_ticket_rule_list_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOFreeDeliverTicketRule> data) {
        // Hands the list to the base adapter unchanged.
        super.setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DTOFreeDeliverTicketRule item) {

        // The validity is a string and is placed into the label without parsing.
        String dayCount = item.getEffective_days();
        helper.setText(R.id.limit_day, item != null ? "有效期" + (dayCount) + "天" : "0.0");

        // The cost string is shown as it is stored.
        helper.setText(R.id.limit_integration, item != null ? "所需" + item.getConvert_score() + "积分可兑换" : "0.0");

        // Both the points and the cost are parsed to floats before comparing, so a cost of "100.5"
        // against "120" points enables the row, while "120.5" disables it.
        if (Float.parseFloat(UserProfileService.getCurrentIntegration()) < Float.parseFloat(item.getConvert_score())) {
            helper.getView(R.id.bg_layout).setBackgroundResource(R.mipmap.exchange_coupon_dark_bg);

            // The else branch resets the background and the enabled state, so a reused row never
            // keeps the look of an earlier item.
            helper.getConvertView().setEnabled(false);
        } else {
            helper.getView(R.id.bg_layout).setBackgroundResource(R.mipmap.coupon_exchange_enable_bg);

            helper.getConvertView().setEnabled(true);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

}
