/*
 * Binds order summaries: order number, status text, item count with confirmed amount, a nested
 * group of the order's goods, and either a pay or a receive action area chosen from the status
 * codes. Each bind clears the goods container and builds a new CustomGoodsItemGroup, so recycled
 * rows show only the current order's goods. Taps on the goods group, the order number and both
 * action buttons go to the adapter's child click listener, where the caller tells them apart by
 * view id.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOOrderListItem;
import com.renrenex.ctyapp.wiget.CustomGoodsItemGroup;

import java.util.List;

public class OrderListItemAdapter extends BaseQuickAdapter<DTOOrderListItem, BaseViewHolder> {

    public OrderListItemAdapter(@Nullable List<DTOOrderListItem> data) {
        super(R.layout.adapter_order_list_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOOrderListItem> data) {
        super.setNewData(data);
    }

    private int currentPosition = 0;

    @Override
    protected void convert(BaseViewHolder holder, DTOOrderListItem item) {
        ((LinearLayout) (holder.getView(R.id.goods_group))).removeAllViews();
        // The two format strings come from resources; the order number and the pair of item count
        // and confirmed amount are filled into them with String.format.
        String orderIdFormat= holder.getConvertView().getResources().getString(R.string.orderid);
        String totalFormat= holder.getConvertView().getResources().getString(R.string.trade_total);
        holder.setText(R.id.orderId, (item != null ? "" +String.format(orderIdFormat,item.getOrderNo()) : ""));
        holder.setText(R.id.order_status, (item != null ? item.getStatusText(): ""));
        holder.setText(R.id.total, (item != null ? "" + String.format(totalFormat,""+item.getItemList().size(),item.getConfirmAmount()): ""));
        // Example: status "3" with payStatus "0" shows only the pay area; status "7" with
        // payStatus "1" shows only the receive area; status "0" shows neither, whatever payStatus
        // is. The pay test comes first, so status "7" with payStatus "0" shows the pay area.
        if (!item.getStatus().equals("0")&&item.getPayStatus().equals("0")){
            holder.getView(R.id.prepay_action_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.pre_receive_action_layout).setVisibility(View.GONE);
        }else if (item.getStatus().equals("7")){
            holder.getView(R.id.pre_receive_action_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.prepay_action_layout).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.pre_receive_action_layout).setVisibility(View.GONE);
            holder.getView(R.id.prepay_action_layout).setVisibility(View.GONE);
        }
        // goods_group was emptied at the top of convert, so the group added below is its only
        // child even on a recycled row.
        CustomGoodsItemGroup group;
        // Only status "8" passes true as the group's third argument; every other status passes
        // false.
        if (item.getStatus().equals("8")){
            group = new CustomGoodsItemGroup(holder.getConvertView().getContext(),item.getItemList(),true);
        }else {
            group = new CustomGoodsItemGroup(holder.getConvertView().getContext(),item.getItemList(),false);
        }
        ((LinearLayout) (holder.getView(R.id.goods_group))).addView(group);
        // Registers these child views so their taps reach the adapter's item-child click listener
        // along with this row's position.
        holder.addOnClickListener(R.id.goods_group);
        holder.addOnClickListener(R.id.orderId);
        holder.addOnClickListener(R.id.pay_btn);
        holder.addOnClickListener(R.id.receivedAction);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

}
