/*
 * Connects BankPayActivity's fields to views found under a root view and routes clicks on the
 * bank-name row and the OK button to onBankClick and onOkClick. unbind clears the fields and
 * detaches both click listeners, and it may be called only once.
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

public class BankPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private BankPayActivity target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131231161;

  private View view2131231058;

  @UiThread
  public BankPayActivity_ViewBinding(BankPayActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set, because
    // every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankPayActivity_ViewBinding(final BankPayActivity target, View source) {
    this.target = target;

    View view;
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'mOrderId'", TextView.class);
    target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'mOrderAmount'", TextView.class);
    // One lookup serves both the field and the click binding for the bank-name row.
    view = Utils.findRequiredView(source, R.id.select_bank_name, "field 'mSelectBankName' and method 'onBankClick'");
    target.mSelectBankName = Utils.castView(view, R.id.select_bank_name, "field 'mSelectBankName'", TextView.class);
    view2131231161 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a quick double tap from
    // starting two account pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
    target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.payAmount, "field 'mPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onOkClick'");
    view2131231058 = view;
    // Routes the OK button to onOkClick through the same debouncing listener, so a double tap does
    // not submit the payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPayActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderId = null;
    target.mOrderAmount = null;
    target.mSelectBankName = null;
    target.mName = null;
    target.mCardNumber = null;
    target.mPayAmount = null;

    // Detaching the listeners drops their reference to the activity, since each one calls back
    // into target.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
  }
}
