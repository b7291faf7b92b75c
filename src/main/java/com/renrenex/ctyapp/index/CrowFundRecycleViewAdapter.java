/*
 * Binds each crowdfunding item to a list cell. A cell shows the image, the name, the price with a
 * yuan sign, a progress bar, and labels for participants and percent.
 */
package com.renrenex.ctyapp.index;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.CrowFundItem;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import java.util.List;

/**
 * Crowdfunding cells for the crowdfund list, bound like CrowFundGridViewAdapter's grid cells.
 */
public class CrowFundRecycleViewAdapter extends BaseQuickAdapter<CrowFundItem, BaseViewHolder> {

    public CrowFundRecycleViewAdapter(@Nullable List<CrowFundItem> data) {
        super(R.layout.fragment_index_item_crow_fund_gridview_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrowFundItem item) {
        ImageLoaderManager.displayImage(item.getImage(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.price, "¥" + item.getPrice());
        // Progress is the sold share of the planned count as a whole percent, truncated. A plan of
        // zero leaves it at 0 rather than dividing by zero. Example: 37 sold of 120 planned gives
        // 30.83, shown as 30%. Sales above the plan give more than 100.
        int progress = 0;
        if (0 != item.getPlanSellCounts())
            progress = (int) (((float) item.getActual_sell_counts()) / item.getPlanSellCounts() * 100);
        ((ZzHorizontalProgressBar) helper.getView(R.id.progress)).setProgress(progress);
        helper.setText(R.id.join_crow_fund, item.getActual_sell_counts() + "人参与");
        helper.setText(R.id.progress_crow_fund, progress + "%");
    }
}
