/*
 * Builds a group of order goods rows. The three-argument constructor stores the item list and
 * appends one CustomGoodsItemView per item, in list order, to the root LinearLayout from
 * goods_item_group, passing each row the comment flag. The XML constructors only record the
 * context and leave the list null, so no rows are added through them.
 */
package com.renrenex.ctyapp.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renrenex.core.base.BaseFrameLayout;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOOrderListItem;

import java.util.List;

public class CustomGoodsItemGroup extends BaseFrameLayout {

    private Context mContext;

    /**
     * This is the caller's list object itself, and getData returns it as is.
     */
    private List<DTOOrderListItem.ItemListBean> mData;

    public List<DTOOrderListItem.ItemListBean> getData() {
        return mData;
    }

    @Override
    protected int getInflatedLayout() {
        return R.layout.goods_item_group;
    }

    @BindView(R.id.root)
    LinearLayout mRootView;

    /**
     * mRootView must already be bound when this runs. A null mData makes the for-each throw
     * NullPointerException.
     */
    private void init(boolean isComment) {

            for (DTOOrderListItem.ItemListBean itemListBean: mData
                 ) {

                CustomGoodsItemView goodsItemView = new CustomGoodsItemView(mContext,itemListBean,isComment);
                mRootView.addView(goodsItemView);
            }
    }

    public CustomGoodsItemGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public CustomGoodsItemGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public CustomGoodsItemGroup(Context context,List<DTOOrderListItem.ItemListBean> itemListBean,boolean isComment) {
        super(context);
        this.mContext = context;
        this.mData = itemListBean;
        init(isComment);
    }

    @Override
    protected void onInitializeCompleted() {

    }
}
