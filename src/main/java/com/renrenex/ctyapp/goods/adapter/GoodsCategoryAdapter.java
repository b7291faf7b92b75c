/*
 * Lists first-level goods categories and marks the selected one. currentPosition decides which row
 * convert paints orange, while every other row is painted grey. setCurrentPosition redraws the
 * list. mCategoryData mirrors whatever list the constructor or setNewData received, so getItemId
 * can return each category's own id.
 */
package com.renrenex.ctyapp.goods.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOCategoryFirstLevel;

import java.util.List;

/**
 * @desc : 分类一级ui适配器
 */
public class GoodsCategoryAdapter extends BaseQuickAdapter<DTOCategoryFirstLevel,BaseViewHolder> {
    /**
     * Kept in step with the adapter's data by the constructor and setNewData.
     */
    private List<DTOCategoryFirstLevel> mCategoryData;
    private int currentPosition =  0;
    public GoodsCategoryAdapter(@Nullable List<DTOCategoryFirstLevel> data) {
        super(R.layout.adapter_goods_category_item,data);
        mCategoryData = data;
    }

    @Override
    public void setNewData(@Nullable List<DTOCategoryFirstLevel> data) {
        super.setNewData(data);
        mCategoryData = data;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the category id, so the list must be non-null and the position in range.
        return mCategoryData.get(position).getId();
    }

    @Override
    protected void convert(BaseViewHolder helper, DTOCategoryFirstLevel item) {
        if(currentPosition == helper.getAdapterPosition()){
            helper.setTextColor(R.id.goods_category_type_tv,
             helper.getConvertView().getContext().getResources().getColor(R.color.font_color_category_orange));
        }else {
            helper.setTextColor(R.id.goods_category_type_tv,
                    helper.getConvertView().getContext().getResources().getColor(R.color.font_color_black_grey));
        }
        helper.setText(R.id.goods_category_type_tv,item.getName());
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full refresh repaints both the newly selected row and the previously selected one.
        notifyDataSetChanged();
    }
}
