/*
 * Binds each DTOMobileNews item to a row of the adapter_mobile_news_item layout. BaseQuickAdapter
 * calls convert once for each displayed row, and convert loads the image and fills in the title,
 * description and publish time. The adapter also holds an int position that callers set and read,
 * but nothing in this file consults it.
 */
package com.renrenex.ctyapp.service.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrenex.core.file.ImageLoaderManager;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.dto.DTOMobileNews;

import java.util.List;

public class MobileNewsListAdapter extends BaseQuickAdapter<DTOMobileNews,BaseViewHolder> {

    private int currentPosition = 0;

    public MobileNewsListAdapter(@Nullable List<DTOMobileNews> data) {
        super(R.layout.adapter_mobile_news_item,data);
    }

    /**
     * Every call writes all four views, so a recycled row never keeps text or an image from the
     * item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, DTOMobileNews item) {
        // 加载图片
        ImageLoaderManager.displayImage(item.getImage(), helper.getView(R.id.image));
        // 标题
        helper.setText(R.id.title, (item != null ? item.getTitle() : ""));
        // 描述
        helper.setText(R.id.content, (item != null ? item.getDescription() : ""));
        // 时间
        helper.setText(R.id.time, (item != null ? item.getPublishTime() : ""));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
