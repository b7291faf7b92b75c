/*
 * Builds and caches the DisplayImageOptions presets used by the image loader. Every preset caches
 * in memory and on disk and decodes to RGB_565, which stores two bytes per pixel instead of four
 * for ARGB_8888 and drops transparency. Fixed presets are created on first request and reused,
 * while presets that depend on an argument are built anew on each call.
 */
package com.renrenex.core.file;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageOptionFactory {

    private static DisplayImageOptions mGlobalOptions;
    private static DisplayImageOptions mDefaultImageOptions;
    private static DisplayImageOptions mRoundImageOptions;
    private static DisplayImageOptions mNoneStubOptions;
    private static DisplayImageOptions mNoneStubFadeInOptions;

    public static DisplayImageOptions getGlobalImgOptions() {
        // Null until the first request; afterwards the same instance is returned.
        if (mGlobalOptions == null) {
            mGlobalOptions = (new DisplayImageOptions.Builder())
                    .cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return mGlobalOptions;
    }

    public static DisplayImageOptions getDefaultImageOptions(int resId) {
        // Rebuilt on every call so each resId gets its own options; the field only keeps the
        // latest one.
        mDefaultImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(resId).showImageForEmptyUri(resId)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        return mDefaultImageOptions;
    }

    public static DisplayImageOptions getRoundRectImageOptions() {
        if (mRoundImageOptions == null) {
            // Fixed corner radius of 14 pixels, used by the overload of displayRoundImage that
            // takes no radius.
            mRoundImageOptions = new DisplayImageOptions.Builder()
                    .displayer(new RoundedBitmapDisplayer(14))
                    .cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return mRoundImageOptions;
    }

    public static DisplayImageOptions getRoundRectImageOptions(int round) {
        // Built per call so that the requested corner radius is honoured
        return new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(round))
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public static DisplayImageOptions getNoneStubOptions() {
        if (mNoneStubOptions == null) {
            // Same settings as the global options, but kept as a separate instance.
            mNoneStubOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return mNoneStubOptions;
    }

    public static DisplayImageOptions getNoneStubFadeInOptions() {
        if (mNoneStubFadeInOptions == null) {
            // Images fade in over 500 milliseconds after loading.
            mNoneStubFadeInOptions = new DisplayImageOptions.Builder()
                    .displayer(new FadeInBitmapDisplayer(500))
                    .cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return mNoneStubFadeInOptions;
    }

}
