/*
 * Butter Knife binding for MenuItemView. It assigns the title TextView and the icon ImageView from
 * the source view, and clears both on unbind. No click listener is wired here, because
 * MenuItemView sets its own.
 */
package com.renrenex.ctyapp.wiget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class MenuItemView_ViewBinding implements Unbinder {
  private MenuItemView target;

  @UiThread
  public MenuItemView_ViewBinding(MenuItemView target) {
    this(target, target);
  }

  @UiThread
  public MenuItemView_ViewBinding(MenuItemView target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTitleText'", TextView.class);
    target.mTitleImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mTitleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuItemView target = this.target;
    // Calling unbind again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mTitleImage = null;
  }
}
