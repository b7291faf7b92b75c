/*
 * Shows one goods line of an order, with image, name, price and quantity, inflated from
 * adapter_list_shop_item, plus an optional comment button. The data constructors store the item,
 * then init fills the bound views; the two-argument one leaves isComment false, so the button is
 * hidden. Tapping the button opens AddGoodsCommentActivity through Navigator, with the item and
 * order IDs in a Bundle.
 */
package com.renrenex.ctyapp.wiget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrenex.core.base.BaseFrameLayout;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.core.utils.Navigator;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.AddGoodsCommentActivity;
import com.renrenex.ctyapp.rest.dto.DTOOrderListItem;

public class CustomGoodsItemView extends BaseFrameLayout {

    private DTOOrderListItem.ItemListBean mData;

    /**
     * Only controls whether comment_btn is VISIBLE or GONE. It must be set before init runs,
     * because init reads it.
     */
    private boolean isComment;


    @BindView(R.id.goods_item_image)
    ImageView mGoodsItemImage;

    @BindView(R.id.description)
    TextView mGoodsItemName;

    @BindView(R.id.goods_item_price)
    TextView mGoodsItemPrice;

    @BindView(R.id.qty)
    TextView mGoodsItemQty;

    @BindView(R.id.comment_btn)
    TextView mCommentView;
    /**
     * Reads mData at tap time. The order ID goes in as a String built with "" +, while the item ID
     * goes in with the type getItemID returns.
     */
    @OnClick(R.id.comment_btn)
    void onCommentClick(){
        Bundle b = new Bundle();
        b.putSerializable("item_id", mData.getItemID());
        b.putSerializable("order_id", "" + mData.getOrderID());
        Navigator.getInstance().intent(mCommentView.getContext(), AddGoodsCommentActivity.class, b);
    }

    @Override
    protected int getInflatedLayout() {
        return R.layout.adapter_list_shop_item;
    }

    public DTOOrderListItem.ItemListBean getData() {
        return mData;
    }


    private void init() {
        if (isComment){
            mCommentView.setVisibility(View.VISIBLE);
        }else{
            mCommentView.setVisibility(View.GONE);
        }
            ImageLoaderManager.displayImage(mData.getImages(), mGoodsItemImage);

        mGoodsItemName.setText(mData.getItemName());
        mGoodsItemPrice.setText(""+mData.getItemPrice());
        mGoodsItemQty.setText("×"+mData.getQty());
    }

    @Override
    protected void onInitializeCompleted() {

    }



    public CustomGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomGoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGoodsItemView(Context context, DTOOrderListItem.ItemListBean itemListBean) {
        super(context);
        this.mData = itemListBean;
        init();
    }

    public CustomGoodsItemView(Context context, DTOOrderListItem.ItemListBean itemListBean,boolean isComment) {
        super(context);
        this.mData = itemListBean;
        this.isComment = isComment;
        init();
    }
}
