/*
 * Wraps crowdfunding items as a single row value for the multi-type list. CrowFundProvider hands
 * them to a grid adapter and indexes the same list on taps.
 */
package com.renrenex.ctyapp.index.viewcontent;

import com.renrenex.ctyapp.rest.dto.CrowFundItem;

import java.util.List;

public class CrowFundContent {

    private List<CrowFundItem> mCrowFundItems;

    /**
     * Leaves the list null until the setter runs.
     */
    public CrowFundContent() {
    }

    public CrowFundContent(List<CrowFundItem> mCrowFundItems) {
        this.mCrowFundItems = mCrowFundItems;
    }

    public List<CrowFundItem> getmCrowFundItems() {
        return mCrowFundItems;
    }

    public void setmCrowFundItems(List<CrowFundItem> mCrowFundItems) {
        this.mCrowFundItems = mCrowFundItems;
    }
}
