// Stand-in for hedgehog RatingBar (com.hedgehog.ratingbar): a row of star images showing a star rating; when clickable, a tap sets the rating.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private static final int STAR_EMPTY = android.R.drawable.btn_star_big_off;
    private static final int STAR_FILL = android.R.drawable.btn_star_big_on;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int starCount = 5;
        boolean clickable = false;
        if (attrs != null) {
            // Only starCount and clickable are read. The library also takes attributes for the
            // star images, star size and padding, which are ignored here in favor of the system
            // star drawables.
            starCount = attrs.getAttributeIntValue(NS, "starCount", starCount);
            clickable = attrs.getAttributeBooleanValue(NS, "clickable", clickable);
        }
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(STAR_EMPTY);
            if (clickable) {
                final int rating = i + 1;
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setStar(rating);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(rating);
                        }
                    }
                });
            }
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Fractions are dropped by the int cast, so 3.5 fills 3 stars. The library can draw a half
     * star.
     */
    public void setStar(float starCount) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < (int) starCount ? STAR_FILL : STAR_EMPTY);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
