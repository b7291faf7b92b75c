/*
 * Adapter for the banner library: each banner path object is turned into a string with
 * String.valueOf and passed to ImageLoaderManager.displayImage.
 */
package com.renrenex.core.file;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader that shows each banner picture through ImageLoaderManager.
 */
public class ImageLoaderBannerMode extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoaderManager.displayImage(String.valueOf(path), imageView);
    }
}
