/*
 * Butter Knife binding for CrowFundListActivity. It assigns the recycler view and the refresh
 * layout from the window hierarchy, and unbind sets both fields back to null.
 */
package com.renrenex.ctyapp.crowfund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class CrowFundListActivity_ViewBinding implements Unbinder {
  private CrowFundListActivity target;

  @UiThread
  public CrowFundListActivity_ViewBinding(CrowFundListActivity target) {
    // The activity's decor view is the source, so the ids are searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowFundListActivity_ViewBinding(CrowFundListActivity target, View source) {
    this.target = target;

    target.mCrowFundRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mCrowFundRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowFundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mCrowFundRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
