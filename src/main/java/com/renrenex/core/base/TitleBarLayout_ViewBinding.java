/*
 * Assigns six child views of a TitleBarLayout to its fields by id, and sets them back to null on
 * unbind.
 */
package com.renrenex.core.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.renrenex.core.R;

public class TitleBarLayout_ViewBinding implements Unbinder {
    private TitleBarLayout target;

    @UiThread
    public TitleBarLayout_ViewBinding(TitleBarLayout target) {
        // The layout is both target and search root, so only its own child views are searched.
        this(target, target);
    }

    @UiThread
    public TitleBarLayout_ViewBinding(TitleBarLayout target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so the layout
        // must contain all six views.
        target.mLeftGroup = Utils.findRequiredViewAsType(source, R.id.mLeftGroup, "field 'mLeftGroup'", LinearLayout.class);
        target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.mLeftIcon, "field 'mLeftIcon'", ImageView.class);
        target.mLeftText = Utils.findRequiredViewAsType(source, R.id.mLeftText, "field 'mLeftText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.mTitleText, "field 'mTitleText'", TextView.class);
        target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.mRightIcon, "field 'mRightIcon'", BGABadgeImageView.class);
        target.mRightText = Utils.findRequiredViewAsType(source, R.id.mRightText, "field 'mRightText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleBarLayout target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the layout's references to its child views.
        target.mLeftGroup = null;
        target.mLeftIcon = null;
        target.mLeftText = null;
        target.mTitleText = null;
        target.mRightIcon = null;
        target.mRightText = null;
    }
}
