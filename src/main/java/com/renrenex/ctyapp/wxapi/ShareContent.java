/*
 * Defines what a WeChat share needs from its content. Each subclass reports one share-way code and
 * returns null or empty from the getters its kind does not use.
 */
package com.renrenex.ctyapp.wxapi;

import android.graphics.Bitmap;

public abstract class ShareContent {

    public static final int WECHAT_SHARE_WAY_TEXT = 1;
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;
    /**
     * These scene codes are numbered separately from the share-way codes, so 1 means FRENDS here
     * but TEXT above.
     */
    public static final int WECHAT_SHARE_TYPE_TALK = 0;
    public static final int WECHAT_SHARE_TYPE_FRENDS = 1;

    public abstract String getURL();

    public abstract String getContent();

    public abstract Bitmap getPictureResource();

    public abstract String getImageUrl();

    public abstract int getShareWay();

    public abstract String getTitle();

}
