/*
 * Binds live-stream entries into list rows for a BaseQuickAdapter, inflating
 * adapter_live_list_item_layout for each row and filling it in convert. Each row shows the
 * presenter name and title, a status badge whose text and background depend on the item's status
 * code, a begin time or viewer count, and two images loaded through ImageLoaderManager.
 * currentPosition is kept for callers through its getter and setter; convert never reads it.
 */
package com.renrenex.ctyapp.video.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOLiveItem;

import java.util.List;

public class LiveItemAdapter extends BaseQuickAdapter<DTOLiveItem, BaseViewHolder> {

    /**
     * Starts at 0 and changes only through setCurrentPosition; it has no effect on how rows are
     * bound.
     */
    private int currentPosition = 0;

    public LiveItemAdapter(@Nullable List<DTOLiveItem> data) {
        super(R.layout.adapter_live_list_item_layout, data);
    }

    @Override
    public void setNewData(@Nullable List<DTOLiveItem> data) {
        super.setNewData(data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, and row views are reused, so a view not
     * set here keeps whatever an earlier item left in it.
     */
    @Override
    protected void convert(BaseViewHolder helper, DTOLiveItem item) {
        helper.setText(R.id.name,item != null ? "" + item.getPresenterName() : "");
        helper.setText(R.id.title,item != null ? "" + item.getTitle() : "");
        // Status "1" shows the begin time, "2" shows the online count and "3" shows only the ended
        // label, clearing the count. Any other status leaves the status and count views unchanged
        // by this call.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.status,item != null ? "待开始" : "");
            helper.getView(R.id.status).setBackgroundResource(R.drawable.btn_menu_bg_full_green);
            helper.setText(R.id.count,item != null ? item.getBeginTime()+"开始" : "");
        } else if (item.getStatus().equals("2")) {
            helper.getView(R.id.status).setBackgroundResource(R.drawable.btn_menu_bg_full_orange);
            helper.setText(R.id.status,item != null ? "直播中" : "");
            // The count is boxed as a Double and then truncated toward zero by intValue, so a
            // value of 12.7 is shown as 12.
            helper.setText(R.id.count,item != null ? "" + Double.valueOf(item.getOnlineUserNumber()).intValue() : "");
        } else if (item.getStatus().equals("3")) {
            helper.getView(R.id.status).setBackgroundResource(R.drawable.btn_menu_bg_full_green);
            helper.setText(R.id.status,item != null ? "直播结束" : "");
            helper.setText(R.id.count, "");
        }

        // Both images load for every status: the cover goes into video_bg and the presenter avatar
        // into image.
        ImageLoaderManager.displayImage(item.getCoverImage(), helper.getView(R.id.video_bg));
        ImageLoaderManager.displayImage(item.getPresenterAvataUrl(), helper.getView(R.id.image));
    }



    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
