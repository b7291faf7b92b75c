/*
 * Sets NewGoodsActivity's mNewGoodsRV from the goods list view in the activity's window. unbind
 * clears it and fails if the binding was already cleared.
 */
package com.renrenex.ctyapp.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class NewGoodsActivity_ViewBinding implements Unbinder {
  private NewGoodsActivity target;

  @UiThread
  public NewGoodsActivity_ViewBinding(NewGoodsActivity target) {
    // The one-argument form searches the whole window through the decor view, so it must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsActivity_ViewBinding(NewGoodsActivity target, View source) {
    this.target = target;

    target.mNewGoodsRV = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mNewGoodsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewGoodsRV = null;
  }
}
