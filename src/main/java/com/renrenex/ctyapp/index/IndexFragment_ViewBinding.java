/*
 * Binds IndexFragment's home-screen views under the root the fragment passes: a search image, two
 * recycler views, a banner, the toolbar and a province label. The search image and province label
 * are also click targets, forwarding to onImageSearchClick and onLocationClick through debounced
 * listeners. Their views are kept here so unbind can detach both listeners after clearing the six
 * fields. A second unbind throws.
 */
package com.renrenex.ctyapp.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View searchView;

  private View provinceView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. findRequiredView fetches the view
    // untyped, then castView checks it is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'mSearchView' and method 'onImageSearchClick'");
    target.mSearchView = Utils.castView(view, R.id.img_search, "field 'mSearchView'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageSearchClick();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Same pattern for the province label: typed as a TextView for the field, kept untyped in
    // provinceView for unbind.
    view = Utils.findRequiredView(source, R.id.province, "field 'mPrinceLocation' and method 'onLocationClick'");
    target.mPrinceLocation = Utils.castView(view, R.id.province, "field 'mPrinceLocation'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRecycler = null;
    target.mBanner = null;
    target.recyclerview = null;
    target.mToolbar = null;
    target.mPrinceLocation = null;

    // Listeners are removed so the views no longer hold the fragment through the click handlers.
    searchView.setOnClickListener(null);
    searchView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
  }
}
