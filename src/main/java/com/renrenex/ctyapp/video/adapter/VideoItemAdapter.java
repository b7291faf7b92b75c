/*
 * Binds video entries into rows inflated from adapter_video_list_item_layout, setting the title,
 * an item-count label and a cover image loaded through ImageLoaderManager. currentPosition is only
 * stored for callers and plays no part in binding.
 */
package com.renrenex.ctyapp.video.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOVideoItem;

import java.util.List;

public class VideoItemAdapter  extends BaseQuickAdapter<DTOVideoItem, BaseViewHolder> {

    private int currentPosition = 0;

    public VideoItemAdapter(@Nullable List<DTOVideoItem> data) {
        super(R.layout.adapter_video_list_item_layout, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOVideoItem> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DTOVideoItem item) {
        helper.setText(R.id.title,item != null ? "" + item.getTitle() : "");
        // The quantity comes before the fixed suffix, so a quantity of 3 shows as "3" followed by
        // the suffix text.
        helper.setText(R.id.stub_count,item != null ? item.getItemQty()+"件宝贝" : "");
        ImageLoaderManager.displayImage(item.getCoverURL(), helper.getView(R.id.video_bg));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

}
