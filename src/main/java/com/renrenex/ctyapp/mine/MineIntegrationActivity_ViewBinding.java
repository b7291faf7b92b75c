/*
 * Binds MineIntegrationActivity's views. Three fields are looked up by id, and two views get click
 * listeners that call the coupon-exchange and lottery handlers. The views with listeners are kept
 * in fields so unbind can detach them. unbind clears everything once and throws if called again.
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

public class MineIntegrationActivity_ViewBinding implements Unbinder {
  private MineIntegrationActivity target;

  private View view2131230898;

  private View view2131230824;

  @UiThread
  public MineIntegrationActivity_ViewBinding(MineIntegrationActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIntegrationActivity_ViewBinding(final MineIntegrationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view has another type, and the message names
    // the field.
    target.mIntegrationRecyclerView = Utils.findRequiredViewAsType(source, R.id.integration_list_recyclerview, "field 'mIntegrationRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mIntegrationView = Utils.findRequiredViewAsType(source, R.id.integration_tv, "field 'mIntegrationView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_coupon, "method 'onExchangeCouponClick'");
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choujiang, "method 'onLotteryClick'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotteryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineIntegrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntegrationRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIntegrationView = null;

    // The listeners are removed so the views stop referring to the activity through them.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
