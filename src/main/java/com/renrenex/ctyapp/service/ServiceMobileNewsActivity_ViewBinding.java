/*
 * Binds the swipe-refresh container and the news RecyclerView of ServiceMobileNewsActivity into
 * its fields, and releases them on unbind. Both lookups are required, so a missing id fails when
 * binding.
 */
package com.renrenex.ctyapp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class ServiceMobileNewsActivity_ViewBinding implements Unbinder {
  private ServiceMobileNewsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  @UiThread
  public ServiceMobileNewsActivity_ViewBinding(ServiceMobileNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceMobileNewsActivity_ViewBinding(ServiceMobileNewsActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMobileNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mobile_news_rv, "field 'mMobileNewsRecyclerView'", RecyclerView.class);
  }

  /**
   * Single use: once the target is cleared, a second call throws, and the activity's fields are
   * set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceMobileNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mMobileNewsRecyclerView = null;
  }
}
