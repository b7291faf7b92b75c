/*
 * Describes a web page to share: title, text, link and image address, reported as the webpage
 * share way. No bitmap is kept, so getPictureResource always returns null and any image comes only
 * from imageUrl.
 */
package com.renrenex.ctyapp.wxapi;

import android.graphics.Bitmap;

public class ShareContentWebpage extends ShareContent {

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public ShareContentWebpage(String title, String content, String url, String imageUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getURL() {
        return url;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public Bitmap getPictureResource() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getShareWay() {
        return WECHAT_SHARE_WAY_WEBPAGE;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
