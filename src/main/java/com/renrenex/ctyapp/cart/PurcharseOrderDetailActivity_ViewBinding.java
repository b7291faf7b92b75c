/*
 * Binds PurcharseOrderDetailActivity's annotated fields to views found under a root view and wires
 * its three click handlers, then undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. Each lookup is
 * required, so a layout lacking any of these ids fails at bind time instead of leaving a null
 * field. Each clicked view is kept in its own field only so unbind can detach its listener.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class PurcharseOrderDetailActivity_ViewBinding implements Unbinder {
  private PurcharseOrderDetailActivity target;

  /**
   * Holds the cancel_order view so unbind can remove its click listener.
   */
  private View view2131230806;

  /**
   * Holds the pay_btn view so unbind can remove its click listener.
   */
  private View view2131231070;

  /**
   * Holds the ll_open_bill view so unbind can remove its click listener.
   */
  private View view2131230997;

  @UiThread
  public PurcharseOrderDetailActivity_ViewBinding(PurcharseOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurcharseOrderDetailActivity_ViewBinding(final PurcharseOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCartListRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_list, "field 'mCartListRecyclerView'", RecyclerView.class);
    target.mOrderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatusView'", TextView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressView'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'mTotalAmount'", TextView.class);
    target.mDeliverAmount = Utils.findRequiredViewAsType(source, R.id.deliver_money, "field 'mDeliverAmount'", TextView.class);
    target.mCouponAmount = Utils.findRequiredViewAsType(source, R.id.couponAmount, "field 'mCouponAmount'", TextView.class);
    target.mRealPayAmount = Utils.findRequiredViewAsType(source, R.id.realPay, "field 'mRealPayAmount'", TextView.class);
    target.mOrderCreateTIme = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mOrderCreateTIme'", TextView.class);
    target.mOrderPayTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'mOrderPayTime'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'mOrderId'", TextView.class);
    // Looked up once and used for both the field and the click handler, so the cast below and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'mPayBtn' and method 'onPayClick'");
    target.mPayBtn = Utils.castView(view, R.id.pay_btn, "field 'mPayBtn'", TextView.class);
    view2131231070 = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, so a
    // double tap calls onPayClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_bill, "field 'll_open_bill' and method 'onOpenBill'");
    target.ll_open_bill = Utils.castView(view, R.id.ll_open_bill, "field 'll_open_bill'", LinearLayout.class);
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBill();
      }
    });
    target.mDeliverTime = Utils.findRequiredViewAsType(source, R.id.deliver_time, "field 'mDeliverTime'", TextView.class);
    // Only a click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.cancel_order, "method 'onCancelOrderClick'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelOrderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurcharseOrderDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCartListRecyclerView = null;
    target.mOrderStatusView = null;
    target.mNameView = null;
    target.mPhoneView = null;
    target.mAddressView = null;
    target.mTotalAmount = null;
    target.mDeliverAmount = null;
    target.mCouponAmount = null;
    target.mRealPayAmount = null;
    target.mOrderCreateTIme = null;
    target.mOrderPayTime = null;
    target.mOrderId = null;
    target.mPayBtn = null;
    target.ll_open_bill = null;
    target.mDeliverTime = null;

    // Detaching the listeners drops the inner classes' hold on the activity.
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
