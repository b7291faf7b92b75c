/*
 * Looks up PayAccountActivity's account list in the activity's view tree and stores it on the
 * activity; unbind drops that reference and rejects a second call.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class PayAccountActivity_ViewBinding implements Unbinder {
  private PayAccountActivity target;

  @UiThread
  public PayAccountActivity_ViewBinding(PayAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAccountActivity_ViewBinding(PayAccountActivity target, View source) {
    this.target = target;

    target.mAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.accountRV, "field 'mAccountRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAccountActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountRecyclerView = null;
  }
}
