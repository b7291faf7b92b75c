/*
 * A text view that reads two colors from its attributes. Whenever its size changes, it paints its
 * text through a horizontal gradient spanning the view's width.
 */
package com.renrenex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renrenex.core.R;

/**
 * TextView whose text is painted with a left-to-right gradient (gradientStart to gradientEnd).
 */
public class GradientTextView extends TextView {
    private final int mGradientStart;
    private final int mGradientEnd;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        // Unset colors fall back to the current text color, so leaving both out gives solid text.
        mGradientStart = a.getColor(R.styleable.GradientTextView_gradientStart, getCurrentTextColor());
        mGradientEnd = a.getColor(R.styleable.GradientTextView_gradientEnd, getCurrentTextColor());
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change because the gradient runs from x 0 to the view width. CLAMP
        // holds the end colors beyond that range.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, mGradientStart, mGradientEnd, Shader.TileMode.CLAMP));
    }
}
