/*
 * Binds VideoListFragment's refresh layout and list to views under the given root, and throws if
 * either id is missing or has another type. unbind clears both fields and the stored target, and a
 * second unbind throws IllegalStateException. No click wiring is done here, because the fragment
 * registers its own listeners.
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

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mReyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mReyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mReyclerView = null;
  }
}
