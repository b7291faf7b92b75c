/*
 * Finds HotGoodsActivity's goods list in the activity's window and assigns it to mHotGoodsRV,
 * before onViewInitialized uses it. unbind nulls the field, and a second unbind throws.
 */
package com.renrenex.ctyapp.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class HotGoodsActivity_ViewBinding implements Unbinder {
  private HotGoodsActivity target;

  @UiThread
  public HotGoodsActivity_ViewBinding(HotGoodsActivity target) {
    // The root is the decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotGoodsActivity_ViewBinding(HotGoodsActivity target, View source) {
    this.target = target;

    target.mHotGoodsRV = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mHotGoodsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotGoodsRV = null;
  }
}
