/*
 * Binds hot-goods SKU entries into the shared goods-item layout of a BaseQuickAdapter list,
 * filling image, name and price. It also registers the add-to-cart button so that taps arrive as
 * child clicks. A current position is stored for callers and triggers a full rebind when set,
 * although convert does not read it.
 */
package com.renrenex.ctyapp.index.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOHotGoods;

import java.util.List;

public class HotGoodsItemAdapter extends BaseQuickAdapter<DTOHotGoods.SkuListBean, BaseViewHolder> {
    /**
     * Selected position kept for outside callers; starts at 0.
     */
    private int currentPosition = 0;

    public HotGoodsItemAdapter(@Nullable List<DTOHotGoods.SkuListBean> data) {
        super(R.layout.adapter_goods_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DTOHotGoods.SkuListBean item) {
        ImageLoaderManager.displayImage(item.getImage(), (ImageView) helper.getView(R.id.goods_item_image));
        // Concatenating with an empty string turns name and price into text, so a null name shows
        // as "null".
        helper.setText(R.id.description, null != item ? "" + item.getName() : "null");
        helper.setText(R.id.goods_item_price, null != item ? "" + item.getPrice() : "0.0");
        // 此处设置监听,会收到 OnItemChildClickListener 的监听事件
        helper.addOnClickListener(R.id.join_cart);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Storing a new position redraws every row through notifyDataSetChanged.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

}
