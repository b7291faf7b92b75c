/*
 * Plain View subclass whose four constructors forward unchanged to View's, so it can be built in
 * code or inflated from XML, with or without a style attribute or resource. Its onDraw adds
 * nothing to what View itself draws.
 */
package com.renrenex.ctyapp.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class CanvasStack extends View {


    public CanvasStack(Context context) {
        super(context);
    }

    public CanvasStack(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanvasStack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CanvasStack(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }
}
