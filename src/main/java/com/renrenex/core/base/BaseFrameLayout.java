/*
 * FrameLayout base whose constructors all funnel into the three-argument one, which inflates
 * getInflatedLayout() into this view, binds it with ButterKnife and then calls
 * onInitializeCompleted.
 */
package com.renrenex.core.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * FrameLayout that inflates and binds its layout in every constructor.
 */
public abstract class BaseFrameLayout extends FrameLayout {

    public BaseFrameLayout(Context context) {
        this(context, null);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root the layout's views become children; the abstract methods run inside
        // the constructor, before any subclass field initialisers.
        LayoutInflater.from(context).inflate(getInflatedLayout(), this);
        ButterKnife.bind(this);
        onInitializeCompleted();
    }

    protected abstract int getInflatedLayout();

    protected abstract void onInitializeCompleted();
}
