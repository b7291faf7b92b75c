/*
 * Attaches click listeners that send the two payment-option views to PayOrderActivity's handlers,
 * and removes them again in unbind. No fields of the activity are set; only the two clicked views
 * are kept, so unbind can detach their listeners.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  private View view2131231301;

  private View view2131230782;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // The window's decor view is the root, so both ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and names the handler in the error message.
    view = Utils.findRequiredView(source, R.id.wxpay, "method 'onWxPayClick'");
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bankpay, "method 'onBankPayClick'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners keeps the views from holding the activity through the captured
    // target.
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}
