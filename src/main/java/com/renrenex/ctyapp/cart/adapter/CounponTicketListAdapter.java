/*
 * Lists amount coupons, showing face value, minimum order amount, validity length in days and end
 * date. The row whose adapter position equals currentPosition is drawn selected.
 * setCurrentPosition only stores the index, so a new selection shows only once rows are bound
 * again. The starting value of -1 matches no row, so nothing is highlighted until a position is
 * set.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.utils.TimeUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOAmountTicket;

import java.util.List;

public class CounponTicketListAdapter extends BaseQuickAdapter<DTOAmountTicket.CouponListBean, BaseViewHolder> {

    public CounponTicketListAdapter(@Nullable List<DTOAmountTicket.CouponListBean> data) {
        super(R.layout.adapter_coupon_ticket_list_item, data);
    }

    private int currentPosition = -1;

    @Override
    protected void convert(BaseViewHolder holder, DTOAmountTicket.CouponListBean item) {
        // Selected state is set both ways on every bind, so a recycled view never keeps an old
        // highlight.
        if (currentPosition == holder.getAdapterPosition()) {
            holder.getConvertView().setSelected(true);
        } else {
            holder.getConvertView().setSelected(false);
        }
        holder.setText(R.id.amount_view, (item != null ? "" + item.getFace_amount() : "null"));
        // Shows the coupon's minimum order amount inside the fixed "order reaches ... usable"
        // label.
        holder.setText(R.id.limit_amount, (item != null ? "订单满" + item.getWrite_off_min_order_amount() + "可用" : "0.0"));
        // Validity length in days. Both dates are parsed as yyyy-MM-dd and passed start first, end
        // second.
        int day = TimeUtil.daysBetween(TimeUtil.fromDateStringToMillions(item.getEffective_start_date(), "yyyy-MM-dd"), TimeUtil.fromDateStringToMillions(item.getEffective_end_date(), "yyyy-MM-dd"));
        holder.setText(R.id.limit_day, (item != null ? "有效期" + day + "天" : "0.0"));
        // Shows the raw end date string as it comes from the coupon, not the parsed value used for
        // the day count.
        holder.setText(R.id.limit_data, (item != null ? "截止到" + item.getEffective_end_date() + "可用" : "0.0"));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
