/*
 * As a DTOLiveItem subclass, a play response also serves wherever a list item is expected, and the
 * nested PlayUrlBean holds a single M3U8 address.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * 观看直播：直播信息加播放地址和关联商品
 */
public class DTOLivePlay extends DTOLiveItem {
    private PlayUrlBean playUrl;
    private List<DTONewGoods> itemList;

    public PlayUrlBean getPlayUrl() {
        return playUrl;
    }

    public List<DTONewGoods> getItemList() {
        return itemList;
    }

    public static class PlayUrlBean extends BaseDataTransferObject {
        private String M3U8;

        public String getM3U8() {
            return M3U8;
        }
    }
}
