/*
 * Binds ItemSearchActivity's three view fields under a root view and routes clicks on the
 * clear-history, back and search buttons to the matching activity methods through debounced
 * listeners. unbind, allowed once, clears those fields and detaches the three listeners.
 */
package com.renrenex.ctyapp.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemSearchActivity_ViewBinding implements Unbinder {
  private ItemSearchActivity target;

  private View clearHistoryTagView;

  private View backGroupView;

  private View searchBtnView;

  @UiThread
  public ItemSearchActivity_ViewBinding(ItemSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemSearchActivity_ViewBinding(final ItemSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.mHotSearchTag = Utils.findRequiredViewAsType(source, R.id.hot_search_tag, "field 'mHotSearchTag'", TagFlowLayout.class);
    target.mHistoryTagView = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'mHistoryTagView'", TagFlowLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mSearchView'", TextView.class);
    // These are click-only bindings, so the views are held only in this object, where unbind uses
    // them to remove their listeners.
    view = Utils.findRequiredView(source, R.id.clear_hisotry_tag, "method 'onClearHistoryTagClick'");
    clearHistoryTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistoryTagClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBackGroup, "method 'onBackClick'");
    backGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onSearchClick'");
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
    ItemSearchActivity target = this.target;
    // A null target means unbind has already run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotSearchTag = null;
    target.mHistoryTagView = null;
    target.mSearchView = null;

    // Detaching each listener drops its reference to the activity.
    clearHistoryTagView.setOnClickListener(null);
    clearHistoryTagView = null;
    backGroupView.setOnClickListener(null);
    backGroupView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
