/*
 * Connects MineCouponTicketListActivity's four view fields and two tab-click handlers to views
 * found in a given tree, and undoes all of it in unbind. The one-argument constructor searches the
 * activity's decor view, so it needs the content view already in place.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class MineCouponTicketListActivity_ViewBinding implements Unbinder {
  private MineCouponTicketListActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View couponTicketClickView;

  private View freeDeliverTicketClickView;

  @UiThread
  public MineCouponTicketListActivity_ViewBinding(MineCouponTicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouponTicketListActivity_ViewBinding(final MineCouponTicketListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type.
    target.mCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'mCouponRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_coupon_ticket, "field 'mCouponView' and method 'onCouponTicketClick'");
    target.mCouponView = Utils.castView(view, R.id.sort_coupon_ticket, "field 'mCouponView'", TextView.class);
    couponTicketClickView = view;
    // Debounced listener that casts the clicked view to TextView and hands it to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponTicketClick(Utils.<TextView>castParam(p0, "doClick", 0, "onCouponTicketClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_free_deliver_ticket, "field 'mFreeTicketView' and method 'onFreeDeliverTicketClick'");
    target.mFreeTicketView = Utils.castView(view, R.id.sort_free_deliver_ticket, "field 'mFreeTicketView'", TextView.class);
    freeDeliverTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeDeliverTicketClick(Utils.<TextView>castParam(p0, "doClick", 0, "onFreeDeliverTicketClick", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponTicketListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mCouponRecyclerView = null;
    target.mRefreshLayout = null;
    target.mCouponView = null;
    target.mFreeTicketView = null;

    couponTicketClickView.setOnClickListener(null);
    couponTicketClickView = null;
    freeDeliverTicketClickView.setOnClickListener(null);
    freeDeliverTicketClickView = null;
  }
}
