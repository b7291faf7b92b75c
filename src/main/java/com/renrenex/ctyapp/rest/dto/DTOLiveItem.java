/*
 * Carries one live broadcast for list display: identity, status, start time, cover and link,
 * audience size and presenter. Only getters are declared, so nothing in this class sets a field;
 * DTOLivePlay and DTOPrepareLive extend it with watch and push details.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 直播
 */
public class DTOLiveItem extends BaseDataTransferObject {
    private int id;
    private int type;
    //    状态 1待开始 2直播中 3已结束
    private String status;
    private String title;
    /**
     * Start time is kept as text; nothing here parses or formats it.
     */
    private String beginTime;
    private String coverImage;
    private String linkUrl;
    //    在线人数
    private int onlineUserNumber;
    //    主播
    private String presenterName;
    private String presenterAvataUrl;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getOnlineUserNumber() {
        return onlineUserNumber;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public String getPresenterAvataUrl() {
        return presenterAvataUrl;
    }
}
