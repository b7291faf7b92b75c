/*
 * A layout manager that refuses vertical scrolling, so the RecyclerView leaves drags to its
 * scrolling parent and never scrolls its items itself.
 */
package com.renrenex.core.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager that leaves scrolling to the parent, so the list shows all its items.
 */
public class AdjustpanLinearLayoutManager extends LinearLayoutManager {

    public AdjustpanLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
