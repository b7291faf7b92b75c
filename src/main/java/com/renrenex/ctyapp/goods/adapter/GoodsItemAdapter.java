/*
 * Binds goods to list rows, showing image, name and price. Each row shows either the add-to-cart
 * button or an out-of-stock marker. The button is registered as a child-click target, so a
 * child-click listener set on the adapter receives taps on it.
 */
package com.renrenex.ctyapp.goods.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOGoods;

import java.util.List;

public class GoodsItemAdapter extends BaseQuickAdapter<DTOGoods, BaseViewHolder> {
    private int currentPosition = 0;

    public GoodsItemAdapter(@Nullable List<DTOGoods> goodsList) {
        super(R.layout.adapter_goods_item, goodsList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DTOGoods item) {
        ImageView imageView = helper.getView(R.id.goods_item_image);
        ImageLoaderManager.displayImage(item.getImage(), imageView);
        // Concatenating with "" turns a null name into the text "null".
        helper.setText(R.id.description, item == null ? "null" : item.getName() + "");
        helper.setText(R.id.goods_item_price, item == null ? "0.0" : item.getPrice() + "");
        // Only a stock of exactly zero shows the marker; any other value, negative included, keeps
        // the button.
        if (item.getStockQty() == 0) {
            helper.getView(R.id.join_cart).setVisibility(View.GONE);
            helper.getView(R.id.empty).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.join_cart).setVisibility(View.VISIBLE);
            helper.getView(R.id.empty).setVisibility(View.GONE);
        }
        // Routes taps on the button to the adapter's child-click listener.
        helper.addOnClickListener(R.id.join_cart);


    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
