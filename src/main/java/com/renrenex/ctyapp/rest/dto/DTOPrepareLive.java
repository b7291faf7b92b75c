/*
 * Extends a live item with what a presenter needs to go live: their id and the stream push
 * address.
 */
package com.renrenex.ctyapp.rest.dto;

/**
 * 主播开播信息：直播信息加推流地址
 */
public class DTOPrepareLive extends DTOLiveItem {
    private String presenterId;
    //    推流地址
    private String pushUrl;

    public String getPresenterId() {
        return presenterId;
    }

    public String getPushUrl() {
        return pushUrl;
    }
}
