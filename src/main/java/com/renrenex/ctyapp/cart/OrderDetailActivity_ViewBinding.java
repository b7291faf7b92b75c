/*
 * Finds the order screen's views in a view tree, stores them in the activity's fields, and routes
 * three clicks and one checkbox change to activity methods. The constructor does every lookup and
 * listener wiring at once. unbind reverses this by nulling the activity's fields and detaching the
 * listeners. The four views that carry listeners are also kept in this object's own fields, so
 * unbind can reach them after the activity's references are gone. A second unbind call on the same
 * instance throws.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null means the bindings were already cleared, which is what the guard
   * in unbind checks.
   */
  private OrderDetailActivity target;

  /**
   * These views carry listeners. Two of them (should_deliver_ticket and purcharse_btn) have no
   * field on the activity, so only these references let unbind detach their listeners.
   */
  private View deliverAddressView;
  private View addNewAddressView;
  private View shouldDeliverTicketView;
  private View purcharseBtnView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View sourceView) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted description names the field in that error message.
    target.mItemListRecyclerView = Utils.findRequiredViewAsType(sourceView, R.id.item_list_rv, "field 'mItemListRecyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(sourceView, R.id.deliver_address_layout, "field 'mDeliverAddressLabel' and method 'onChoiceAddressClick'");
    target.mDeliverAddressLabel = Utils.castView(view, R.id.deliver_address_layout, "field 'mDeliverAddressLabel'", RelativeLayout.class);
    deliverAddressView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps opens the
    // address choice once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceAddressClick();
      }
    });
    view = Utils.findRequiredView(sourceView, R.id.add_new_address, "field 'mAddNewAddressView' and method 'onAddNewAddress'");
    target.mAddNewAddressView = Utils.castView(view, R.id.add_new_address, "field 'mAddNewAddressView'", TextView.class);
    addNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAddress();
      }
    });
    target.mNameView = Utils.findRequiredViewAsType(sourceView, R.id.name, "field 'mNameView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(sourceView, R.id.phone, "field 'mPhoneView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(sourceView, R.id.address, "field 'mAddressView'", TextView.class);
    target.mAvaliableAmountTicketNumberView = Utils.findRequiredViewAsType(sourceView, R.id.avaliable_amount_ticket_num, "field 'mAvaliableAmountTicketNumberView'", TextView.class);
    target.mAvaliableFreeDeliverTicket = Utils.findRequiredViewAsType(sourceView, R.id.avaliable_free_deliver_ticket, "field 'mAvaliableFreeDeliverTicket'", TextView.class);
    target.mAvaliableAmountTicketNumberLayout = Utils.findRequiredViewAsType(sourceView, R.id.avaliable_amount_ticket_layout, "field 'mAvaliableAmountTicketNumberLayout'", LinearLayout.class);
    target.mAvaliableFreeDeliverTicketLayout = Utils.findRequiredViewAsType(sourceView, R.id.avaliable_free_deliver_ticket_layout, "field 'mAvaliableFreeDeliverTicketLayout'", LinearLayout.class);
    target.mOrderIntegrationView = Utils.findRequiredViewAsType(sourceView, R.id.order_integeration, "field 'mOrderIntegrationView'", TextView.class);
    target.mRemarkView = Utils.findRequiredViewAsType(sourceView, R.id.remark_text, "field 'mRemarkView'", TextView.class);
    target.mTotalAmountView = Utils.findRequiredViewAsType(sourceView, R.id.totalAmount, "field 'mTotalAmountView'", TextView.class);
    target.mCheckStatus = Utils.findRequiredViewAsType(sourceView, R.id.check_status, "field 'mCheckStatus'", TextView.class);
    target.mAmountTicketLayout = Utils.findRequiredViewAsType(sourceView, R.id.layout_amount_ticket, "field 'mAmountTicketLayout'", RelativeLayout.class);
    target.mDiliverTicketLayout = Utils.findRequiredViewAsType(sourceView, R.id.layout_diliver_ticket, "field 'mDiliverTicketLayout'", RelativeLayout.class);
    // Only a method is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(sourceView, R.id.should_deliver_ticket, "method 'onPrintDeliverTicketChangedEvent'");
    shouldDeliverTicketView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards only the new checked state; the button argument p0 is ignored.
        target.onPrintDeliverTicketChangedEvent(p1);
      }
    });
    view = Utils.findRequiredView(sourceView, R.id.purcharse_btn, "method 'onSureOrderClick'");
    purcharseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView before the handler is called, so
        // purcharse_btn must be a TextView or a subclass such as Button.
        target.onSureOrderClick(Utils.<TextView>castParam(p0, "doClick", 0, "onSureOrderClick", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call fails at the guard.
    this.target = null;

    target.mItemListRecyclerView = null;
    target.mDeliverAddressLabel = null;
    target.mAddNewAddressView = null;
    target.mNameView = null;
    target.mPhoneView = null;
    target.mAddressView = null;
    target.mAvaliableAmountTicketNumberView = null;
    target.mAvaliableFreeDeliverTicket = null;
    target.mAvaliableAmountTicketNumberLayout = null;
    target.mAvaliableFreeDeliverTicketLayout = null;
    target.mOrderIntegrationView = null;
    target.mRemarkView = null;
    target.mTotalAmountView = null;
    target.mCheckStatus = null;
    target.mAmountTicketLayout = null;
    target.mDiliverTicketLayout = null;

    // Removing listeners drops the anonymous handlers that reference the activity, so the views no
    // longer keep it reachable.
    deliverAddressView.setOnClickListener(null);
    deliverAddressView = null;
    addNewAddressView.setOnClickListener(null);
    addNewAddressView = null;
    ((CompoundButton) shouldDeliverTicketView).setOnCheckedChangeListener(null);
    shouldDeliverTicketView = null;
    purcharseBtnView.setOnClickListener(null);
    purcharseBtnView = null;
  }
}
