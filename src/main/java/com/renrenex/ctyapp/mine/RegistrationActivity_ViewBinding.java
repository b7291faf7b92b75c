/*
 * Binds RegistrationActivity's views. The calendar, the balance text and the check-in button are
 * looked up into fields, and the check-in, lottery and coupon-exchange views get click listeners.
 * The views with listeners are kept in fields so unbind can remove the listeners. unbind runs once
 * and throws on a second call.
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
import com.renrenex.external.widget.calendar.views.ADCircleCalendarView;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View view2131231120;

  private View view2131230824;

  private View view2131230898;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Without a source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", ADCircleCalendarView.class);
    target.mIntegrationView = Utils.findRequiredViewAsType(source, R.id.integration_tv, "field 'mIntegrationView'", TextView.class);
    // The check-in button is both a field and a click source. It is found once, cast to TextView
    // for the field, and kept as a View for the listener.
    view = Utils.findRequiredView(source, R.id.registration_btn, "field 'mRegistrationBtn' and method 'onRegistrationClick'");
    target.mRegistrationBtn = Utils.castView(view, R.id.registration_btn, "field 'mRegistrationBtn'", TextView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the handler's TextView parameter. The names and
        // indexes are used only in its error message if the cast fails.
        target.onRegistrationClick(Utils.castParam(p0, "doClick", 0, "onRegistrationClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.choujiang, "method 'onChoujiangClick'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoujiangClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_coupon, "method 'onExchangeCoupon'");
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeCoupon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.mIntegrationView = null;
    target.mRegistrationBtn = null;

    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
  }
}
