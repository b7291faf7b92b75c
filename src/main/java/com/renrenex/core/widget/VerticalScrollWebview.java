/*
 * A web view that hides its horizontal scroll bar at construction; it does not itself block
 * horizontal scrolling.
 */
package com.renrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView without a horizontal scroll bar.
 */
public class VerticalScrollWebview extends WebView {

    public VerticalScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
