/*
 * Attaches HotSaleActivity's goods list from its window to mHotSaleRV before the activity
 * configures it. unbind detaches it and throws when called again.
 */
package com.renrenex.ctyapp.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class HotSaleActivity_ViewBinding implements Unbinder {
  private HotSaleActivity target;

  @UiThread
  public HotSaleActivity_ViewBinding(HotSaleActivity target) {
    // The decor view holds the whole window, so the list id is found wherever the layout puts it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSaleActivity_ViewBinding(HotSaleActivity target, View source) {
    this.target = target;

    target.mHotSaleRV = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mHotSaleRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotSaleRV = null;
  }
}
