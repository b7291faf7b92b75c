/*
 * Lists free-delivery coupons, showing how many days each is valid and the date it ends. Selection
 * works the same way as in the amount coupon list: the row matching currentPosition is drawn
 * selected, -1 selects none, and a new value shows only after the rows are bound again.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.utils.TimeUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOAmountTicket;

import java.util.List;

public class FreeDeliverTicketListAdapter extends BaseQuickAdapter<DTOAmountTicket.FreeShippingCouponListBean, BaseViewHolder> {

    public FreeDeliverTicketListAdapter(@Nullable List<DTOAmountTicket.FreeShippingCouponListBean> data) {
        super(R.layout.adapter_free_deliver_ticket_list_item, data);
    }

    private int currentPosition = -1;

    @Override
    protected void convert(BaseViewHolder holder, DTOAmountTicket.FreeShippingCouponListBean item) {
        // Both branches set the state, so a recycled view never carries the previous row's
        // highlight.
        if (currentPosition == holder.getAdapterPosition()) {
            holder.getConvertView().setSelected(true);
        } else {
            holder.getConvertView().setSelected(false);
        }
        // Days from the start to the end date, both parsed as yyyy-MM-dd, with the start date
        // passed first.
        int day = TimeUtil.daysBetween(TimeUtil.fromDateStringToMillions(item.getEffective_start_date(), "yyyy-MM-dd"), TimeUtil.fromDateStringToMillions(item.getEffective_end_date(), "yyyy-MM-dd"));
        // day is placed in the "valid for N days" label; the end date label below uses the
        // unparsed date string.
        holder.setText(R.id.limit_day, (item != null ? "有效期" + day + "天" : "0.0"));
        holder.setText(R.id.limit_data, (item != null ? "截止到" + item.getEffective_end_date() + "可用" : "0.0"));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
