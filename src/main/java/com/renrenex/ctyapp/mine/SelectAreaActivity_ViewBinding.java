/*
 * Finds the area list's RecyclerView and stores it in the select-area activity. unbind clears that
 * field and the held activity.
 */
package com.renrenex.ctyapp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Searches from the activity window's decor view when no other root is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target, View source) {
    this.target = target;

    // Requires a RecyclerView under this id; otherwise the lookup fails and names the field.
    target.mSelectAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_address_recyclerview, "field 'mSelectAddressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaActivity target = this.target;
    // The check plus nulling target below lets unbind succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectAddressRecyclerView = null;
  }
}
