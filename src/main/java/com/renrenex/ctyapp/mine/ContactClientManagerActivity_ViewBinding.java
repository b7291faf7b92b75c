/*
 * Binds ContactClientManagerActivity's four text fields and wires its phone, WeChat and QQ rows to
 * the matching click handlers. The row views are kept so that unbind can detach their listeners.
 * unbind also clears the activity's fields and throws if it is called a second time.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class ContactClientManagerActivity_ViewBinding implements Unbinder {
  private ContactClientManagerActivity target;

  private View phoneView;
  private View weixinView;
  private View qqView;

  @UiThread
  public ContactClientManagerActivity_ViewBinding(ContactClientManagerActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactClientManagerActivity_ViewBinding(final ContactClientManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id or type does not match the
    // layout.
    target.mWeixinNumber = Utils.findRequiredViewAsType(source, R.id.weixin_number, "field 'mWeixinNumber'", TextView.class);
    target.mQQNumber = Utils.findRequiredViewAsType(source, R.id.qq_number, "field 'mQQNumber'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mCustomerService = Utils.findRequiredViewAsType(source, R.id.customer_service, "field 'mCustomerService'", TextView.class);
    // The phone row is bound only for its click and no activity field keeps it, so it is held here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.phone, "method 'onPhoneClick'");
    phoneView = view;
    // The listener is debounced so that a rapid double tap starts only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "method 'onWeixinClick'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeixinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onQQClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactClientManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above catches any later unbind.
    this.target = null;

    target.mWeixinNumber = null;
    target.mQQNumber = null;
    target.mPhoneNumber = null;
    target.mCustomerService = null;

    phoneView.setOnClickListener(null);
    phoneView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
