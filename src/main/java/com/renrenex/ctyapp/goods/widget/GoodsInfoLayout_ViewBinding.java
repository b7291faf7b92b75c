/*
 * Binds the four TextView fields of a GoodsInfoLayout to views found by id, and clears them again
 * in unbind. The one-argument constructor searches the layout itself; a missing id makes Utils
 * throw with the quoted field name.
 */
package com.renrenex.ctyapp.goods.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class GoodsInfoLayout_ViewBinding implements Unbinder {
  private GoodsInfoLayout target;

  @UiThread
  public GoodsInfoLayout_ViewBinding(GoodsInfoLayout target) {
    this(target, target);
  }

  @UiThread
  public GoodsInfoLayout_ViewBinding(GoodsInfoLayout target, View source) {
    this.target = target;

    target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mGoodsTitle'", TextView.class);
    target.mGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'mGoodsDescription'", TextView.class);
    target.mNewPrices = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mNewPrices'", TextView.class);
    target.mOldPrices = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mOldPrices'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoLayout target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsTitle = null;
    target.mGoodsDescription = null;
    target.mNewPrices = null;
    target.mOldPrices = null;
  }
}
