/*
 * A frame that creates one center-cropped image view filling itself. It hands that view out
 * through getImageView so callers can load the preview into it.
 */
package com.renrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Frame holding the preview image of a video.
 */
public class VideoImageView extends FrameLayout {
    private final ImageView mImageView;

    public VideoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children declared in layout XML are added after this view, so they draw over it.
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
