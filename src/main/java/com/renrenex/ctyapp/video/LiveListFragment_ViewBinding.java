/*
 * Binds the fragment's refresh layout and recycler view fields from the inflated view, and clears
 * them again on unbind. Each lookup is required, so a layout missing either id fails when binding.
 * unbind may run only once: it sets target to null, so a second call throws.
 */
package com.renrenex.ctyapp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class LiveListFragment_ViewBinding implements Unbinder {

  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'",
            SwipeRefreshLayout.class);
    target.mReyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'mReyclerView'",
            RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mReyclerView = null;
  }
}
