/*
 * Butter Knife binding for OpenBillActivity. The constructor looks up each view by id in a source
 * view and assigns it to the matching activity field, and unbind clears those fields again.
 * findRequiredViewAsType throws, naming the field, when a view is missing or has the wrong type,
 * so layout ids and field types must stay in step with activity_open_bill.
 */
package com.renrenex.ctyapp.mrsunadd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class OpenBillActivity_ViewBinding implements Unbinder {
  private OpenBillActivity target;

  @UiThread
  public OpenBillActivity_ViewBinding(OpenBillActivity target) {
    // Defaults the source to the window's decor view, which holds the whole content layout, so the
    // lookups only work after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenBillActivity_ViewBinding(OpenBillActivity target, View source) {
    this.target = target;

    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // et_content and et_start are bound as TextView to match their field declarations. A widget in
    // the layout must be castable to the declared type, or binding fails.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.et_start = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'et_start'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_import = Utils.findRequiredViewAsType(source, R.id.et_import, "field 'et_import'", EditText.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.ll_number = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenBillActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call hits this
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields, since each one is now null.
    target.tv_no = null;
    target.tv_type = null;
    target.et_content = null;
    target.et_start = null;
    target.et_name = null;
    target.et_import = null;
    target.tv_sub = null;
    target.et_phone = null;
    target.et_email = null;
    target.ll_number = null;
    target.ll_name = null;
  }
}
