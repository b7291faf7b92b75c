/*
 * ImageView that clips its drawing to a rounded rectangle. The constructor reads one radius per
 * corner from the RoundImageView attributes into an eight-value array. onDraw clips the canvas to
 * that shape before ImageView draws, so the image is cut at the corners.
 */
package com.renrenex.ctyapp.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renrenex.ctyapp.R;

/**
 * 支持圆角的ImageView
 */

public class RoundCornerImageView extends ImageView {

    /**
     * Holds x and y radii in pairs, in the corner order Path.addRoundRect expects. Each pair gets
     * the same value, so every corner is circular; all zeros leave the corners square.
     */
    private float[] radiusArray = {0, 0, 0, 0, 0, 0, 0, 0};

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);

            // 左上、右上、右下、左下
            radiusArray[1] = radiusArray[0] = typedArray.getDimension(R.styleable.RoundImageView_leftTopRadius, 0);
            radiusArray[3] = radiusArray[2] = typedArray.getDimension(R.styleable.RoundImageView_rightTopRadius, 0);
            radiusArray[5] = radiusArray[4] = typedArray.getDimension(R.styleable.RoundImageView_rightBottomRadius, 0);
            radiusArray[7] = radiusArray[6] = typedArray.getDimension(R.styleable.RoundImageView_leftBottomRadius, 0);

            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip has to be applied before super.onDraw, otherwise the image would be drawn
        // unclipped. The path is rebuilt on every draw from the current width and height.
        getRound(canvas);
        super.onDraw(canvas);
    }

    /**
     * 剪去圆角
     *
     * @param canvas
     */
    private void getRound(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radiusArray, Path.Direction.CW);

        //canvas 裁剪出圆角
        canvas.clipPath(path);
    }
}
