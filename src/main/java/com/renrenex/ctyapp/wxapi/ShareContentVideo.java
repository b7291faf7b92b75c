/*
 * Describes a video share by its URL alone. Title, content and thumbnail are null, and the image
 * URL is an empty string rather than null.
 */
package com.renrenex.ctyapp.wxapi;

import android.graphics.Bitmap;

public class ShareContentVideo extends ShareContent {

    /**
     * Returned unchanged by getURL, and null if the caller passed null.
     */
    private String url;

    public ShareContentVideo(String url) {
        this.url = url;
    }

    @Override
    public String getURL() {
        return url;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public Bitmap getPictureResource() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return "";
    }



    @Override
    public int getShareWay() {
        return WECHAT_SHARE_WAY_VIDEO;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
