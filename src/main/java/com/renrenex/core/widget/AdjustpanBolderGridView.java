/*
 * A grid that measures at its full content height, so a scrolling parent sees every row. After its
 * cells draw, it adds a line on each cell's right and bottom edge in the divider color.
 */
package com.renrenex.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.renrenex.core.R;

/**
 * GridView that shows all its rows (for use inside scrolling parents) and draws cell borders.
 */
public class AdjustpanBolderGridView extends GridView {
    private final Paint mBorderPaint = new Paint();

    public AdjustpanBolderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.grid_view_diliver_line));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A huge AT_MOST height lets GridView size itself to all its rows. Shifting by two keeps
        // the value within the bits a MeasureSpec holds for size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), mBorderPaint);
            canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), mBorderPaint);
        }
    }
}
