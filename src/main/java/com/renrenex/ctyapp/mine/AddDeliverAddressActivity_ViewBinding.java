/*
 * Connects AddDeliverAddressActivity to its layout. The constructor looks up each bound view by
 * id, casts it into the activity's fields and installs listeners that call the activity's click
 * and checked handlers. unbind reverses this by clearing the fields and removing the listeners,
 * and it may run only once per binding.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class AddDeliverAddressActivity_ViewBinding implements Unbinder {
  private AddDeliverAddressActivity target;

  private View selectAreaView;
  private View isDefaultView;
  private View saveView;

  @UiThread
  public AddDeliverAddressActivity_ViewBinding(AddDeliverAddressActivity target) {
    // With no source view given, lookups run against the whole window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeliverAddressActivity_ViewBinding(final AddDeliverAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // When the id is absent, findRequiredView fails with an error that names the field and method,
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.area_text, "field 'mAreaText' and method 'onSelectAreaClick'");
    target.mAreaText = Utils.castView(view, R.id.area_text, "field 'mAreaText'", TextView.class);
    selectAreaView = view;
    // The debouncing listener keeps a rapid double tap from opening the area picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAreaClick();
      }
    });
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", TextView.class);
    target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'mDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.isdefault, "field 'isDefaultCheckBox' and method 'onCheckedIsDefault'");
    target.isDefaultCheckBox = Utils.castView(view, R.id.isdefault, "field 'isDefaultCheckBox'", CheckBox.class);
    isDefaultView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedIsDefault(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeliverAddressActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaText = null;
    target.mNameText = null;
    target.mPhoneText = null;
    target.mDetailAddress = null;
    target.isDefaultCheckBox = null;

    // Listeners are removed as well as references, so the views no longer reach the activity
    // through them.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    ((CompoundButton) isDefaultView).setOnCheckedChangeListener(null);
    isDefaultView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
