/*
 * TextView subclass that adds no behaviour. Its four constructors forward unchanged to TextView's,
 * so it can be created in code or inflated from XML with or without a style attribute or style
 * resource.
 */
package com.renrenex.ctyapp.wiget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SortItem extends TextView{

    public SortItem(Context context) {
        super(context);
    }

    public SortItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SortItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SortItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
