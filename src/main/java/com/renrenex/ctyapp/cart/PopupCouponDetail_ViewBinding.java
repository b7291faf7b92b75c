/*
 * Finds PopupCouponDetail's coupon list view and close button under a given root, then clears them
 * again in unbind.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class PopupCouponDetail_ViewBinding implements Unbinder {
  private PopupCouponDetail target;

  private View view2131230832;

  /**
   * There is no single-argument constructor, so the caller must supply the root view of the
   * popup's content.
   */
  @UiThread
  public PopupCouponDetail_ViewBinding(final PopupCouponDetail target, View source) {
    this.target = target;

    View view;
    // Throws if the root has no coupon_recyclerview or it is not a RecyclerView.
    target.mCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'mCouponRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    view2131230832 = view;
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
    PopupCouponDetail target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponRecyclerView = null;

    // The listener is detached because it captures the popup, which the view would otherwise keep.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
