/*
 * Binds first-level category names into the left list, with one colour for the selected row and
 * another colour for every other row.
 */
package com.renrenex.ctyapp.category.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOCategoryFirstLevel;

import java.util.List;

public class LeftAdapter extends BaseQuickAdapter<DTOCategoryFirstLevel, BaseViewHolder> {

    /**
     * Row 0 starts selected; a change shows only after a full refresh, since only rebinding a row
     * recolours it.
     */
    private int selectPos = 0;

    public LeftAdapter(List<DTOCategoryFirstLevel> data) {
        super(R.layout.item_main_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DTOCategoryFirstLevel item) {
        // Compares against the holder's adapter position, so the highlight follows the row index,
        // not the item.
        if (selectPos == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.item_main_left_type, helper.getConvertView().getContext().getResources().getColor(R.color.font_color_category_orange));
        } else {
            helper.setTextColor(R.id.item_main_left_type, helper.getConvertView().getContext().getResources().getColor(R.color.font_color_black_grey));
        }
        helper.setText(R.id.item_main_left_type, item.getName());
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
