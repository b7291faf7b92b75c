/*
 * Wraps today's sale items as a single row value for the index page's multi-type list, where
 * BargainPriceTodayProvider binds it to a grid. The list is kept by reference, with no copy.
 */
package com.renrenex.ctyapp.index.viewcontent;

import com.renrenex.ctyapp.rest.dto.DTOIndex;

import java.util.List;

public class BargainViewContent {

    private List<DTOIndex.TodaySalseItemBean> mTodaySalesItems;

    /**
     * Leaves the list null until the setter runs.
     */
    public BargainViewContent() {
    }

    public BargainViewContent(List<DTOIndex.TodaySalseItemBean> mTodaySalesItems) {
        this.mTodaySalesItems = mTodaySalesItems;
    }

    public List<DTOIndex.TodaySalseItemBean> getmTodaySalesItems() {
        return mTodaySalesItems;
    }

    public void setmTodaySalesItems(List<DTOIndex.TodaySalseItemBean> mTodaySalesItems) {
        this.mTodaySalesItems = mTodaySalesItems;
    }
}
