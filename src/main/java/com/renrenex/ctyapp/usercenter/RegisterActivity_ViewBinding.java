/*
 * Connects RegisterActivity's annotated fields to the views in its layout and routes the views'
 * events to the activity's handler methods. The constructor looks up each required view by id
 * under the source view (the window's decor view by default), casts it into the matching field,
 * and attaches a TextWatcher, click listener or checked-change listener that forwards to the
 * activity. It keeps every view it attached a listener to, together with each watcher, so that
 * unbind can detach exactly those listeners and clear the activity's fields. After unbind the
 * target is null, and a second unbind throws IllegalStateException.
 */
package com.renrenex.ctyapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the bindings as already
   * released.
   */
  private RegisterActivity target;

  /**
   * Each text view is kept next to its watcher because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View boundPhone;
  private TextWatcher phoneTextWatcher;
  private View boundValidCode;
  private TextWatcher validCodeTextWatcher;
  private View boundPassword;
  private TextWatcher passwordTextWatcher;
  private View boundValidCodeBtn;
  private View boundRegisterBtn;
  private View boundAgreeCheckBox;
  private View boundCompany;
  private TextWatcher companyTextWatcher;
  private View boundArea;
  private TextWatcher areaTextWatcher;
  private View boundContactor;
  private TextWatcher contactorTextWatcher;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches under the activity window's decor view, so the activity's content view has to be in
    // place before this runs or the lookups of the required views fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with this description, which names both the
    // field and the handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mPhoneView' and method 'onPhoneTextChanged'");
    target.mPhoneView = Utils.castView(view, R.id.et_phone, "field 'mPhoneView'", EditText.class);
    boundPhone = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the activity, matching the TEXT_CHANGED callback the
        // activity declares. The before and after callbacks do nothing.
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.valid_code, "field 'mValidCodeView' and method 'onValidCodeTextChanged'");
    target.mValidCodeView = Utils.castView(view, R.id.valid_code, "field 'mValidCodeView'", EditText.class);
    boundValidCode = view;
    validCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValidCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(validCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mPasswordView' and method 'onPasswordTextChanged'");
    target.mPasswordView = Utils.castView(view, R.id.et_password, "field 'mPasswordView'", EditText.class);
    boundPassword = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.get_register_code_btn, "field 'mValidCodeBtn' and method 'onRequestValidCodeClick'");
    target.mValidCodeBtn = Utils.castView(view, R.id.get_register_code_btn, "field 'mValidCodeBtn'", Button.class);
    boundValidCodeBtn = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button to match the parameter type of the activity's
        // handler.
        target.onRequestValidCodeClick(Utils.castParam(p0, "doClick", 0, "onRequestValidCodeClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onRegisterClick'");
    target.mRegisterBtn = Utils.castView(view, R.id.register_btn, "field 'mRegisterBtn'", Button.class);
    boundRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checkbox, "field 'mAgreeCheckBox' and method 'onAgreeCheckChanged'");
    target.mAgreeCheckBox = Utils.castView(view, R.id.iv_checkbox, "field 'mAgreeCheckBox'", CheckBox.class);
    boundAgreeCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards only the new checked state and drops the CompoundButton argument.
        target.onAgreeCheckChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_name_text, "field 'mCompanyView' and method 'onCompanyTextChanged'");
    target.mCompanyView = Utils.castView(view, R.id.company_name_text, "field 'mCompanyView'", EditText.class);
    boundCompany = view;
    companyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCompanyTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(companyTextWatcher);
    // This view gets two listeners, a click that opens the region picker and a text watcher that
    // rechecks the register button, so unbind has to remove both.
    view = Utils.findRequiredView(source, R.id.location_area_text, "field 'mAreaView', method 'onLocationAreaClick', and method 'onAreaTextChanged'");
    target.mAreaView = Utils.castView(view, R.id.location_area_text, "field 'mAreaView'", TextView.class);
    boundArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationAreaClick();
      }
    });
    areaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAreaTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(areaTextWatcher);
    view = Utils.findRequiredView(source, R.id.contactor_name, "field 'mContactorView' and method 'onContactorTextChanged'");
    target.mContactorView = Utils.castView(view, R.id.contactor_name, "field 'mContactorView'", EditText.class);
    boundContactor = view;
    contactorTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContactorTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contactorTextWatcher);
    // The mode layout gets a field but no listener, so unbind only clears the reference.
    target.mRegisterModeLayout = Utils.findRequiredViewAsType(source, R.id.register_mode_layout, "field 'mRegisterModeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Stops a second unbind, which would otherwise work on the fields and listeners that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor so the activity no longer holds
    // references to the views.
    target.mPhoneView = null;
    target.mValidCodeView = null;
    target.mPasswordView = null;
    target.mValidCodeBtn = null;
    target.mRegisterBtn = null;
    target.mAgreeCheckBox = null;
    target.mCompanyView = null;
    target.mAreaView = null;
    target.mContactorView = null;
    target.mRegisterModeLayout = null;

    ((TextView) boundPhone).removeTextChangedListener(phoneTextWatcher);
    // Each watcher is removed through the saved view and the same instance that was added, and
    // then both references are dropped.
    phoneTextWatcher = null;
    boundPhone = null;
    ((TextView) boundValidCode).removeTextChangedListener(validCodeTextWatcher);
    validCodeTextWatcher = null;
    boundValidCode = null;
    ((TextView) boundPassword).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    boundPassword = null;
    // Click and checked-change listeners are detached by setting them to null, because each view
    // holds only one such listener.
    boundValidCodeBtn.setOnClickListener(null);
    boundValidCodeBtn = null;
    boundRegisterBtn.setOnClickListener(null);
    boundRegisterBtn = null;
    ((CompoundButton) boundAgreeCheckBox).setOnCheckedChangeListener(null);
    boundAgreeCheckBox = null;
    ((TextView) boundCompany).removeTextChangedListener(companyTextWatcher);
    companyTextWatcher = null;
    boundCompany = null;
    // Detaches both listeners on the area view, matching the click listener and watcher attached
    // in the constructor.
    boundArea.setOnClickListener(null);
    ((TextView) boundArea).removeTextChangedListener(areaTextWatcher);
    areaTextWatcher = null;
    boundArea = null;
    ((TextView) boundContactor).removeTextChangedListener(contactorTextWatcher);
    contactorTextWatcher = null;
    boundContactor = null;
  }
}
