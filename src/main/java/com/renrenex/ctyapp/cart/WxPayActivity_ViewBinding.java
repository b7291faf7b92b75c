/*
 * Binds WxPayActivity's three text fields and routes clicks on ok_tv to onWxPayClick, passing the
 * clicked view cast to TextView. unbind clears the fields and that listener, and throws on a
 * second call.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class WxPayActivity_ViewBinding implements Unbinder {
  private WxPayActivity target;

  /**
   * Holds the ok_tv view so unbind can remove its click listener.
   */
  private View view2131231058;

  @UiThread
  public WxPayActivity_ViewBinding(WxPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxPayActivity_ViewBinding(final WxPayActivity target, View source) {
    this.target = target;

    View view;
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'mOrderId'", TextView.class);
    target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'mOrderAmount'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'mTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onWxPayClick'");
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView, so ok_tv must be a TextView for the
        // handler to run.
        target.onWxPayClick((TextView) Utils.castParam(p0, "doClick", 0, "onWxPayClick", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxPayActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderId = null;
    target.mOrderAmount = null;
    target.mTotalAmount = null;

    view2131231058.setOnClickListener(null);
    view2131231058 = null;
  }
}
