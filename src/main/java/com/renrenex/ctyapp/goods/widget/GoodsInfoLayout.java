/*
 * Shows a product's title, description, current price and struck-through original price in a frame
 * inflated from layout_goods_info. Only the constructor that takes a DTOGoodsDetail fills the
 * texts. init uses the @BindView fields right after super(context), so they must already be bound
 * by then.
 */
package com.renrenex.ctyapp.goods.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.renrenex.core.base.BaseFrameLayout;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;

public class GoodsInfoLayout extends BaseFrameLayout {
    @BindView(R.id.tv_goods_title)
    TextView mGoodsTitle;
    @BindView(R.id.tv_goods_description)
    TextView mGoodsDescription;
    @BindView(R.id.tv_new_price)
    TextView mNewPrices;
    @BindView(R.id.tv_old_price)
    TextView mOldPrices;

    public GoodsInfoLayout(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
    }

    public GoodsInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsInfoLayout(Context context) {
        super(context);
    }

    public GoodsInfoLayout(Context context,DTOGoodsDetail info) {
        super(context);
        init(info);
    }

    /**
     * Prices are turned into text by string concatenation, so no currency sign or number format is
     * applied.
     */
    private void init(DTOGoodsDetail detail){
        mGoodsTitle.setText(detail.getName());
        mGoodsDescription.setText(detail.getDescription());
        mNewPrices.setText(detail.getPrice()+"");
        // Adds strike-through to the paint's other flags. No original price hides it.
        mOldPrices.getPaint().setFlags(mOldPrices.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mOldPrices.setText(detail.getOriginalPrice()+"");
        mOldPrices.setVisibility(detail.getOriginalPrice() > 0 ? VISIBLE : GONE);
    }

    /**
     * Nothing to do after initialisation; only init fills the content.
     */
    @Override
    protected void onInitializeCompleted() {

    }

    @Override
    protected int getInflatedLayout() {
        return R.layout.layout_goods_info;
    }
}
