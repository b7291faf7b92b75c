/*
 * Read-only list of cart items, each row showing the first product image, the name, the price and
 * the quantity after a multiplication sign. Unlike the cart adapter it has no buttons or
 * listeners, so binding only copies the item's fields into the row.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.db.DbCartItem;

import java.util.List;

public class ItemListAdapter extends BaseQuickAdapter<DbCartItem, BaseViewHolder> {

    public ItemListAdapter(@Nullable List<DbCartItem> data) {
        super(R.layout.adapter_list_shop_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DbCartItem> data) {

        super.setNewData(data);
    }

    private int currentPosition = 0;

    @Override
    protected void convert(final BaseViewHolder holder, final DbCartItem item) {
        String image = item.getImage();
        // Only the first of several comma-separated image URLs is loaded when the value passes
        // TextUtil.isValidate; otherwise it is passed on unchanged.
        ImageLoaderManager.displayImage(TextUtil.isValidate(item.getImage())? image.split(",")[0]:image, (ImageView) holder.getView(R.id.goods_item_image));
        holder.setText(R.id.description, (item != null ? "" + item.getName() : "null"));
        holder.setText(R.id.goods_item_price, (item != null ? "" + item.getPrice() : "0.0"));
        // Quantity is prefixed with a multiplication sign and variation selector, giving text like
        // "×️3".
        holder.setText(R.id.qty, (item != null ? "\u00d7\ufe0f" + item.getQty() : "\u00d70"));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
