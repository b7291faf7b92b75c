/*
 * Wraps an image for picture sharing. The image is given either as a ready Bitmap or as an Android
 * resource ID that is decoded only when requested. Every text and URL getter returns null.
 */
package com.renrenex.ctyapp.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renrenex.core.base.BaseApplication;

public class ShareContentPicture extends ShareContent {

    private Bitmap mPictureBitmap;
    /**
     * Stays 0 when the Bitmap constructor is used.
     */
    private int pictureResource;

    public ShareContentPicture(Bitmap pictureBitmap) {
        mPictureBitmap = pictureBitmap;
    }

    public ShareContentPicture(int picture) {
        pictureResource = picture;
    }

    @Override
    public Bitmap getPictureResource() {
        // A Bitmap passed to the constructor takes priority. Otherwise the resource ID is decoded
        // through the application's resources on every call, so each call yields a new Bitmap.
        return mPictureBitmap != null ? mPictureBitmap
                : BitmapFactory.decodeResource(BaseApplication.getApplication().getResources(), pictureResource);
    }

    @Override
    public String getURL() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public int getShareWay() {
        return WECHAT_SHARE_WAY_PICTURE;
    }

    @Override
    public String getTitle() {
        return null;
    }


}
