/*
 * Lists the goods of a purchase order, showing image, name, price and quantity. Two flags decide
 * extra parts of every row: isCrowFund shows the crowdfunding mark and isComments shows a comment
 * button. The button opens AddGoodsCommentActivity with the item and order ids. Both flags are
 * read only while binding, so the caller must set them before rows are bound, or bind the rows
 * again after a change.
 */
package com.renrenex.ctyapp.cart.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.AddGoodsCommentActivity;
import com.renrenex.ctyapp.rest.dto.DTOPurcharseOrderDetail;

import java.util.List;

public class PurcharseItemListAdapter extends BaseQuickAdapter<DTOPurcharseOrderDetail.ItemListBean, BaseViewHolder> {

    public PurcharseItemListAdapter(@Nullable List<DTOPurcharseOrderDetail.ItemListBean> data) {
        super(R.layout.adapter_list_shop_item, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOPurcharseOrderDetail.ItemListBean> data) {
        super.setNewData(data);
    }

    private int currentPosition = 0;
    /**
     * When true every row shows the comment button; the same value applies to all rows.
     */
    private boolean isComments;
    /**
     * Set through isCrowFund(boolean), which despite its name stores the flag rather than reading
     * it.
     */
    private boolean isCrowFund;

    public boolean isComments() {
        return isComments;
    }

    public void setComments(boolean comments) {
        isComments = comments;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DTOPurcharseOrderDetail.ItemListBean item) {
        // Visibility is set in both branches so a recycled row does not keep the last row's state.
        if (isCrowFund){
            helper.getView(R.id.is_crow_fund).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.is_crow_fund).setVisibility(View.GONE);
        }
        if (isComments){
            helper.getView(R.id.comment_btn).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.comment_btn).setVisibility(View.GONE);
        }
        // The click listener is set on every bind, even when the button is hidden, so a recycled
        // button always points at the current item.
        helper.getView(R.id.comment_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Both ids are turned into strings before they go into the bundle, so the comment
                // screen receives them as text.
                bundle.putSerializable("item_id", ""+item.getItemID());
                bundle.putSerializable("order_id", ""+item.getOrderID());
                // The context for navigation is taken from the button view itself, so the adapter
                // keeps no context of its own.
                Navigator.getInstance().intent(helper.getView(R.id.comment_btn).getContext(), AddGoodsCommentActivity.class,bundle);
            }
        });
        ImageLoaderManager.displayImage(item.getImage(), (ImageView) helper.getView(R.id.goods_item_image));
        helper.setText(R.id.description, (item != null ? "" + item.getItemName() : "null"));
        helper.setText(R.id.goods_item_price, (item != null ? "" + item.getItemPrice() : "0.0"));
        // Quantity is shown in the same "×️" plus number form as the other shop item lists.
        helper.setText(R.id.qty, (item != null ? "\u00d7\ufe0f" + item.getQty() : "\u00d70"));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void isCrowFund(boolean isCrowFund){
        this.isCrowFund = isCrowFund;
    }
}
