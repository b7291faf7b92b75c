/*
 * Wires GoodsListActivity to its layout with ButterKnife. The constructor looks up each required
 * view under a root view, stores it in the activity's fields, and attaches debounced click
 * listeners that forward to the activity's handlers. Views that carry a listener are also kept in
 * this object's own fields so that unbind can detach them later. unbind may run only once: it
 * clears the activity's view fields and removes every listener added here.
 */
package com.renrenex.ctyapp.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.renrenex.ctyapp.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private GoodsListActivity target;

  private View sortNormalView;

  private View sortTimeView;

  private View sortPriceView;

  private View cartImageView;

  private View searchView;

  private View backGroupView;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.mGoodsCategoryList = Utils.findRequiredViewAsType(source, R.id.goods_category_type, "field 'mGoodsCategoryList'", RecyclerView.class);
    target.mGoodsListRv = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sort_normal, "field 'mSortNomal' and method 'onSortNormalClick'");
    target.mSortNomal = Utils.castView(view, R.id.sort_normal, "field 'mSortNomal'", TextView.class);
    sortNormalView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view to the handler as a TextView and throws, naming the
        // handler, if the view is some other type.
        target.onSortNormalClick(Utils.<TextView>castParam(p0, "doClick", 0, "onSortNormalClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_time, "field 'mSortTime' and method 'onSortTimeClick'");
    target.mSortTime = Utils.castView(view, R.id.sort_time, "field 'mSortTime'", TextView.class);
    sortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortTimeClick(Utils.<TextView>castParam(p0, "doClick", 0, "onSortTimeClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_price, "field 'mSortPrice' and method 'onSortPriceClick'");
    target.mSortPrice = Utils.castView(view, R.id.sort_price, "field 'mSortPrice'", TextView.class);
    sortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortPriceClick(Utils.<TextView>castParam(p0, "doClick", 0, "onSortPriceClick", 0));
      }
    });
    target.mSortType = Utils.findRequiredViewAsType(source, R.id.sort_type, "field 'mSortType'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_image, "field 'mCartImage' and method 'onCartPressed'");
    target.mCartImage = Utils.castView(view, R.id.cart_image, "field 'mCartImage'", BGABadgeImageView.class);
    cartImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the sort handlers, the cart and search handlers take no argument.
        target.onCartPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'mSearchView' and method 'onSearchPressed'");
    target.mSearchView = Utils.castView(view, R.id.img_search, "field 'mSearchView'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchPressed();
      }
    });
    // This view is bound only for its click, so the activity gets no field for it and only
    // backGroupView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.mBackGroup, "method 'onLeftBackPressed'");
    backGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsCategoryList = null;
    target.mGoodsListRv = null;
    target.mSortNomal = null;
    target.mSortTime = null;
    target.mSortPrice = null;
    target.mSortType = null;
    target.mSwipeRefreshLayout = null;
    target.mCartImage = null;
    target.mSearchView = null;

    // Each listener captures the activity, so removing them stops the views from keeping the
    // activity reachable after unbind.
    sortNormalView.setOnClickListener(null);
    sortNormalView = null;
    sortTimeView.setOnClickListener(null);
    sortTimeView = null;
    sortPriceView.setOnClickListener(null);
    sortPriceView = null;
    cartImageView.setOnClickListener(null);
    cartImageView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backGroupView.setOnClickListener(null);
    backGroupView = null;
  }
}
