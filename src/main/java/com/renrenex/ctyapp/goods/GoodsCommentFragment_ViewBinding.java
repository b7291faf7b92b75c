/*
 * Binds five views of a GoodsCommentFragment from a given root view: two text views, a tag flow
 * layout, a comment list and its swipe-refresh container. The constructor fills the fragment's
 * fields, and unbind() clears them again. unbind() may be called only once per binding.
 */
package com.renrenex.ctyapp.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsCommentFragment_ViewBinding implements Unbinder {
  private GoodsCommentFragment target;

  @UiThread
  public GoodsCommentFragment_ViewBinding(GoodsCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type.
    // The quoted string names the field in that error message.
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.filter_tag = Utils.findRequiredViewAsType(source, R.id.filter_tag, "field 'filter_tag'", TagFlowLayout.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentFragment target = this.target;
    // A second unbind() fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a layout it no
    // longer shows.
    target.comment = null;
    target.percent = null;
    target.filter_tag = null;
    target.mCommentRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
