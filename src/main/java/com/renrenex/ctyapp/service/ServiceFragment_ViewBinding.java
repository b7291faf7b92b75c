/*
 * Binds ServiceFragment's grid and toolbar from a given root view and clears them again. Both
 * lookups are required, so a layout missing R.id.service_gv or R.id.toolbar fails at bind time
 * rather than later.
 */
package com.renrenex.ctyapp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.core.widget.AdjustpanBolderGridView;
import com.renrenex.ctyapp.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.mAdjustpanBolderGridView = Utils.findRequiredViewAsType(source, R.id.service_gv, "field 'mAdjustpanBolderGridView'", AdjustpanBolderGridView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  /**
   * May run only once: the target is nulled first, so a second call throws IllegalStateException
   * instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdjustpanBolderGridView = null;
    target.mToolbar = null;
  }
}
