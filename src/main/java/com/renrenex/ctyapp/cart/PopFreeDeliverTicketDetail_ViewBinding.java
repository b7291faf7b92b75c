/*
 * Wires PopFreeDeliverTicketDetail to its layout under a root view the caller supplies. The coupon
 * list and title are stored on the target, and taps on the close view are routed to onCloseClick.
 * The close view is kept here only so unbind can detach its listener; unbind then clears every
 * reference and may run once.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class PopFreeDeliverTicketDetail_ViewBinding implements Unbinder {
  private PopFreeDeliverTicketDetail target;

  private View closeView;

  @UiThread
  public PopFreeDeliverTicketDetail_ViewBinding(final PopFreeDeliverTicketDetail target, View source) {
    this.target = target;

    View view;
    target.mCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'mCouponRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeView = view;
    // Debounced listener: a repeat tap that lands before the previous one has been released is
    // dropped, so onCloseClick runs once per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopFreeDeliverTicketDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponRecyclerView = null;
    target.mTitleView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
