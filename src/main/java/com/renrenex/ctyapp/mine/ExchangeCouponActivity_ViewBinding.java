/*
 * Connects ExchangeCouponActivity's annotated view fields to views found under a root view. It
 * also wires the two tab layouts' clicks to the activity's handlers. unbind undoes all of this
 * exactly once.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class ExchangeCouponActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the binding as already cleared.
     */
    private ExchangeCouponActivity target;

    /**
     * Kept only so unbind can detach these listeners.
     */
    private View sortCouponTicketLayoutView;
    private View sortFreeDeliverTicketLayoutView;

    @UiThread
    public ExchangeCouponActivity_ViewBinding(ExchangeCouponActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeCouponActivity_ViewBinding(final ExchangeCouponActivity target, View source) {
        this.target = target;

        // Find views
        target.mCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'mCouponRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // A missing view or a view of the wrong type makes the lookup throw, naming the field in
        // the message.
        target.mCouponView = Utils.findRequiredViewAsType(source, R.id.sort_coupon_ticket, "field 'mCouponView'", TextView.class);
        target.mFreeTicketView = Utils.findRequiredViewAsType(source, R.id.sort_free_deliver_ticket, "field 'mFreeTicketView'", TextView.class);
        target.mIntegrationLayout = Utils.findRequiredViewAsType(source, R.id.integration_layout, "field 'mIntegrationLayout'", LinearLayout.class);
        target.mIntegrationView = Utils.findRequiredViewAsType(source, R.id.integration_tv, "field 'mIntegrationView'", TextView.class);

        // Register events
        sortCouponTicketLayoutView = Utils.findRequiredView(source, R.id.sort_coupon_ticket_layout, "method 'onCouponTicketClick'");
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start
        // two list requests.
        sortCouponTicketLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponTicketClick();
            }
        });
        sortFreeDeliverTicketLayoutView = Utils.findRequiredView(source, R.id.sort_free_deliver_ticket_layout, "method 'onFreeDeliverTicketClick'");
        sortFreeDeliverTicketLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFreeDeliverTicketClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ExchangeCouponActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponRecyclerView = null;
        target.mRefreshLayout = null;
        target.mCouponView = null;
        target.mFreeTicketView = null;
        target.mIntegrationLayout = null;
        target.mIntegrationView = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        sortCouponTicketLayoutView.setOnClickListener(null);
        sortCouponTicketLayoutView = null;
        sortFreeDeliverTicketLayoutView.setOnClickListener(null);
        sortFreeDeliverTicketLayoutView = null;
    }
}
