/*
 * Lists the goods inside one order, each row showing image, name, price and quantity with a
 * multiplication sign. It reuses the shop item row layout and only copies fields from
 * ItemListBean, with no listeners. The stored currentPosition does not affect binding.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOOrderListItem;

import java.util.List;

public class OrderListItemChildItemAdapter extends BaseQuickAdapter<DTOOrderListItem.ItemListBean, BaseViewHolder> {

    public OrderListItemChildItemAdapter(@Nullable List<DTOOrderListItem.ItemListBean> data) {
        super(R.layout.adapter_list_shop_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOOrderListItem.ItemListBean> data) {
        super.setNewData(data);
    }

    private int currentPosition = 0;

    @Override
    protected void convert(final BaseViewHolder holder, DTOOrderListItem.ItemListBean bean) {
        // The image value is handed to the loader as it is, with no splitting on commas, unlike
        // the cart item adapters.
        ImageLoaderManager.displayImage(bean.getImage(), (ImageView) holder.getView(R.id.goods_item_image));
        holder.setText(R.id.description, (bean != null ? "" + bean.getName() : "null"));
        holder.setText(R.id.goods_item_price, (bean != null ? "" + bean.getPrice() : "0.0"));
        // Quantity text takes the form "×️" followed by the number, the same as in the other shop
        // item lists.
        holder.setText(R.id.qty, (bean != null ? "\u00d7\ufe0f" + bean.getQty() : "\u00d70"));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
