/*
 * Binds free-delivery tickets to rows of adapter_mine_free_deliver_ticket_list_item, showing how
 * many days each ticket is valid and the date it expires. The day count is worked out from the
 * start and end date strings parsed as yyyy-MM-dd. currentPosition is held for callers and is not
 * used while binding.
 */
package com.renrenex.ctyapp.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.utils.TimeUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOFreeDeliverTicket;

import java.util.List;

public class FreeDeliverTicketListItemAdapter extends BaseQuickAdapter<DTOFreeDeliverTicket, BaseViewHolder> {

    /**
     * Starts at 0 and is changed only by setCurrentPosition.
     */
    private int currentPosition = 0;

    public FreeDeliverTicketListItemAdapter(@Nullable List<DTOFreeDeliverTicket> data) {
        super(R.layout.adapter_mine_free_deliver_ticket_list_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOFreeDeliverTicket> data) {
        // Only forwards the new list to the base adapter.
        super.setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DTOFreeDeliverTicket item) {

        // Both dates are parsed with the pattern yyyy-MM-dd, so the DTO strings must use that
        // form. The start date is passed first.
        int dayCount = TimeUtil.daysBetween(TimeUtil.fromDateStringToMillions(item.getEffective_start_date(), "yyyy-MM-dd"), TimeUtil.fromDateStringToMillions(item.getEffective_end_date(), "yyyy-MM-dd"));
        // The computed count is shown as 有效期N天.
        helper.setText(R.id.limit_day, item != null ? "有效期" + (dayCount) + "天" : "0.0");

        // The end date text appears unchanged, for example 截止到2000-01-31可用 for an end date string
        // of 2000-01-31.
        helper.setText(R.id.limit_data, item != null ? "截止到" + item.getEffective_end_date() + "可用" : "0.0");

    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

}
