/*
 * Binds the root LinearLayout of CustomGoodsItemGroup into its field and clears it on unbind.
 */
package com.renrenex.ctyapp.wiget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class CustomGoodsItemGroup_ViewBinding implements Unbinder {
  private CustomGoodsItemGroup target;

  /**
   * The group is its own source, so its layout must already be inflated into it when binding.
   */
  @UiThread
  public CustomGoodsItemGroup_ViewBinding(CustomGoodsItemGroup target) {
    this(target, target);
  }

  @UiThread
  public CustomGoodsItemGroup_ViewBinding(CustomGoodsItemGroup target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Single use: a second call throws because the target is already null.
    CustomGoodsItemGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
