/*
 * Thin static front for Universal Image Loader. init configures the shared ImageLoader singleton
 * from GlobalContext, and each display method picks a DisplayImageOptions preset from
 * ImageOptionFactory and hands the URL and view to that singleton. init has to run before any
 * display call, since every other method uses that same instance.
 */
package com.renrenex.core.file;

import android.widget.ImageView;

import com.renrenex.core.GlobalContext;
import com.renrenex.core.base.BaseApplication;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.widget.VideoImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderManager {

    public static void init() {
        ImageLoader.getInstance().init(
                GlobalContext.getImageLoaderConfiguration(BaseApplication.getApplication()));
    }

    public static void displayRoundImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView,
                ImageOptionFactory.getRoundRectImageOptions());
    }

    public static void displayRoundImage(String url, ImageView imageView, int round) {
        ImageLoader.getInstance().displayImage(url, imageView,
                ImageOptionFactory.getRoundRectImageOptions(round));
    }

    public static void displayImage(String url, ImageView iv) {
        // Passes a null listener, so no loading callbacks are delivered.
        displayImage(url, iv, null);
    }

    public static void displayVideo(String url, VideoImageView vv) {
        // Loads into the view's inner ImageView with the global options.
        displayImage(url, vv.getImageView());
    }

    public static void displayImage(String url, ImageView iv,
                                    ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, iv,
                ImageOptionFactory.getGlobalImgOptions(), listener);
    }

    public static void displayImageWithDefaultImage(String uri, ImageView iv, int resId) {

        // resId shows while loading and when the URI is null or empty.
        ImageLoader.getInstance().displayImage(uri, iv,
                ImageOptionFactory.getDefaultImageOptions(resId), null);
    }

    /**
     * 先给iv设置resId作为占位图，再以淡入方式加载uri图片
     *
     * @param iv    目标ImageView
     * @param uri   图片地址
     * @param resId 占位图资源ID
     */
    public static void displayImageWithStub(ImageView iv, String uri, int resId) {
        // The fade options define no loading image, so resId is what shows until the download
        // completes.
        iv.setImageResource(resId);
        displayImageWithoutStub(uri, iv, true);

    }

    public static void displayImageWithoutStub(String uri, ImageView iv, boolean isfade) {
        // An invalid URI returns without touching the view, so a stub set beforehand stays in
        // place.
        if (TextUtil.isValidate(uri)) {
            DisplayImageOptions option = getCustimizedDisplayImageOption(isfade);
            ImageLoader.getInstance().displayImage(uri, iv, option);
        }
    }

    private static DisplayImageOptions getCustimizedDisplayImageOption(boolean isfade) {
        // true gives a 500 ms fade-in and false a plain display; neither sets a placeholder.
        return isfade ? ImageOptionFactory.getNoneStubFadeInOptions()
                : ImageOptionFactory.getNoneStubOptions();
    }
}
