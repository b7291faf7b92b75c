/*
 * Connects the order-detail screen's views and input events to an OrderDetailoneActivity, and
 * later disconnects them. The constructor looks up each required view under one root, stores it in
 * a field of the activity, and attaches listeners that call the activity's handlers. unbind must
 * come after the constructor and only once: it drops the activity reference, clears the fields it
 * set, and removes each listener it attached.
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

public class OrderDetailoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private OrderDetailoneActivity target;

  /**
   * This field and the three after it hold the views that got listeners, so unbind can detach
   * exactly those listeners without another lookup.
   */
  private View view2131230869;

  private View view2131230751;

  private View view2131231172;

  private View view2131231096;

  @UiThread
  public OrderDetailoneActivity_ViewBinding(OrderDetailoneActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailoneActivity_ViewBinding(final OrderDetailoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description names the field in that error message.
    target.mItemListRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_list_rv, "field 'mItemListRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a RelativeLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.deliver_address_layout, "field 'mDeliverAddressLabel' and method 'onChoiceAddressClick'");
    target.mDeliverAddressLabel = Utils.castView(view, R.id.deliver_address_layout, "field 'mDeliverAddressLabel'", RelativeLayout.class);
    view2131230869 = view;
    // The debouncing listener drops a click that arrives right after another, so one tap opens the
    // address choice only once; it calls the final target captured from the constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_address, "field 'mAddNewAddressView' and method 'onAddNewAddress'");
    target.mAddNewAddressView = Utils.castView(view, R.id.add_new_address, "field 'mAddNewAddressView'", TextView.class);
    view2131230751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAddress();
      }
    });
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressView'", TextView.class);
    target.mAvaliableAmountTicketNumberView = Utils.findRequiredViewAsType(source, R.id.avaliable_amount_ticket_num, "field 'mAvaliableAmountTicketNumberView'", TextView.class);
    target.mAvaliableFreeDeliverTicket = Utils.findRequiredViewAsType(source, R.id.avaliable_free_deliver_ticket, "field 'mAvaliableFreeDeliverTicket'", TextView.class);
    target.mAvaliableAmountTicketNumberLayout = Utils.findRequiredViewAsType(source, R.id.avaliable_amount_ticket_layout, "field 'mAvaliableAmountTicketNumberLayout'", LinearLayout.class);
    target.mAvaliableFreeDeliverTicketLayout = Utils.findRequiredViewAsType(source, R.id.avaliable_free_deliver_ticket_layout, "field 'mAvaliableFreeDeliverTicketLayout'", LinearLayout.class);
    target.mOrderIntegrationView = Utils.findRequiredViewAsType(source, R.id.order_integeration, "field 'mOrderIntegrationView'", TextView.class);
    target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'mRemarkView'", TextView.class);
    target.mTotalAmountView = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'mTotalAmountView'", TextView.class);
    target.mCheckStatus = Utils.findRequiredViewAsType(source, R.id.check_status, "field 'mCheckStatus'", TextView.class);
    target.mAmountTicketLayout = Utils.findRequiredViewAsType(source, R.id.layout_amount_ticket, "field 'mAmountTicketLayout'", RelativeLayout.class);
    target.mDiliverTicketLayout = Utils.findRequiredViewAsType(source, R.id.layout_diliver_ticket, "field 'mDiliverTicketLayout'", RelativeLayout.class);
    // This view feeds only a handler and no field, so it is not cast when found; the cast below
    // requires it to be a CompoundButton.
    view = Utils.findRequiredView(source, R.id.should_deliver_ticket, "method 'onPrintDeliverTicketChangedEvent'");
    view2131231172 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state reaches the activity; the button itself is not passed.
        target.onPrintDeliverTicketChangedEvent(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.purcharse_btn, "method 'onSureOrderClick'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView, so the handler receives the purchase
        // button itself and fails if that view is some other type.
        target.onSureOrderClick((TextView) Utils.castParam(p0, "doClick", 0, "onSureOrderClick", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailoneActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the activity is released even though the field clearing
    // below uses the local copy.
    this.target = null;

    // Nulling each bound field stops the activity from keeping its views after unbind.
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

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it.
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230751.setOnClickListener(null);
    view2131230751 = null;
    ((CompoundButton) view2131231172).setOnCheckedChangeListener(null);
    view2131231172 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
  }
}
