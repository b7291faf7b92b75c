/*
 * Connects CategoryFragment to the views under the given root: its toolbar, the left and right
 * category lists, and the toolbar search button, whose taps call onSearchClick. There is no
 * window-based constructor, so the fragment must pass its own inflated view. unbind clears the
 * three fields, removes the search listener and throws on a second call.
 */
package com.renrenex.ctyapp.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  private View searchBtnView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_left_rv, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_right_rv, "field 'mRightRecyclerView'", RecyclerView.class);
    // The search button is not stored on the fragment; the copy kept in searchBtnView is what lets
    // unbind remove its listener later.
    view = Utils.findRequiredView(source, R.id.toolbar_search_btn, "method 'onSearchClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
