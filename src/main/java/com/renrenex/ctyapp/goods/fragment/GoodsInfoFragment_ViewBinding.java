/*
 * Wires a GoodsInfoFragment's view fields and click handlers to views found under a root view, and
 * undoes that wiring in unbind. The constructor finds each view by resource id, casts it to the
 * field's declared type and stores it on the fragment. Views that also get a click handler are
 * kept in private fields so their listeners can be removed later. Each listener calls one fragment
 * method, and unbind may run only once; after it, the fragment's bound fields are null.
 */
package com.renrenex.ctyapp.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.renrenex.ctyapp.R;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private GoodsInfoFragment target;

  /**
   * Each of these fields holds a view that got a click listener, kept only so unbind can remove
   * that listener; ll_detail is held here although the fragment has no field for it.
   */
  private View fabUpSlideView;

  private View llCurrentGoodsView;

  private View llPullUpView;

  private View attentionBtnView;

  private View cartBtnView;

  private View joinCartView;

  private View llDetailView;

  /**
   * Must run on the main thread. A required id missing under source makes Utils throw, and the
   * quoted description with the field and method names goes into that error; the exception stops
   * every binding after it.
   */
  @UiThread
  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType when the
    // same view also needs a listener, so the uncast View can be kept and wired.
    view = Utils.findRequiredView(source, R.id.fab_up_slide, "field 'fab_up_slide' and method 'onFloatActionBarClick'");
    target.fab_up_slide = Utils.castView(view, R.id.fab_up_slide, "field 'fab_up_slide'", FloatingActionButton.class);
    fabUpSlideView = view;
    // DebouncingOnClickListener calls doClick only if no other click has been handled since the
    // main thread last ran its queued re-enable, so a fast double tap calls the fragment method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatActionBarClick();
      }
    });
    target.sv_goods_info = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'sv_goods_info'", ScrollView.class);
    target.videoBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'videoBanner'", ViewPager.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_current_goods, "field 'll_current_goods' and method 'onChooseGoodsParamsClick'");
    target.ll_current_goods = Utils.castView(view, R.id.ll_current_goods, "field 'll_current_goods'", LinearLayout.class);
    llCurrentGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the parameter type of onChooseGoodsParamsClick and
        // throws an exception naming doClick and that method if the type does not match.
        target.onChooseGoodsParamsClick(Utils.castParam(p0, "doClick", 0, "onChooseGoodsParamsClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pull_up, "field 'll_pull_up' and method 'onCommentClick'");
    target.ll_pull_up = Utils.castView(view, R.id.ll_pull_up, "field 'll_pull_up'", LinearLayout.class);
    llPullUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    target.ll_containner = Utils.findRequiredViewAsType(source, R.id.layout_containner, "field 'll_containner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attention_btn, "field 'attention_btn' and method 'onAttentionClick'");
    target.attention_btn = Utils.castView(view, R.id.attention_btn, "field 'attention_btn'", TextView.class);
    attentionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttentionClick(Utils.castParam(p0, "doClick", 0, "onAttentionClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_btn, "field 'cart_btn' and method 'onJumpToCartClick'");
    target.cart_btn = Utils.castView(view, R.id.cart_btn, "field 'cart_btn'", BGABadgeTextView.class);
    cartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpToCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_cart, "field 'join_cart' and method 'onJoinCartClick'");
    target.join_cart = Utils.castView(view, R.id.join_cart, "field 'join_cart'", TextView.class);
    joinCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinCartClick(Utils.castParam(p0, "doClick", 0, "onJoinCartClick", 0));
      }
    });
    target.join_cart_empty = Utils.findRequiredViewAsType(source, R.id.join_cart_empty, "field 'join_cart_empty'", TextView.class);
    target.tv_current_goods = Utils.findRequiredViewAsType(source, R.id.tv_current_goods, "field 'tv_current_goods'", TextView.class);
    // rv_service is bound from the view with id iv_ensure, not from an id named after the field.
    target.rv_service = Utils.findRequiredViewAsType(source, R.id.iv_ensure, "field 'rv_service'", RecyclerView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.comment_list = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'comment_list'", RecyclerView.class);
    // ll_detail gets only a listener, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onDetailClick'");
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call sees the binding as spent.
    this.target = null;

    // Nulling the fragment's fields drops its references to the views found in the constructor.
    target.fab_up_slide = null;
    target.sv_goods_info = null;
    target.videoBanner = null;
    target.fl_content = null;
    target.ll_current_goods = null;
    target.ll_pull_up = null;
    target.ll_containner = null;
    target.attention_btn = null;
    target.cart_btn = null;
    target.join_cart = null;
    target.join_cart_empty = null;
    target.tv_current_goods = null;
    target.rv_service = null;
    target.comment = null;
    target.percent = null;
    target.comment_list = null;

    // The anonymous listeners capture the fragment, so detaching them stops these views from
    // keeping it reachable.
    fabUpSlideView.setOnClickListener(null);
    fabUpSlideView = null;
    llCurrentGoodsView.setOnClickListener(null);
    llCurrentGoodsView = null;
    llPullUpView.setOnClickListener(null);
    llPullUpView = null;
    attentionBtnView.setOnClickListener(null);
    attentionBtnView = null;
    cartBtnView.setOnClickListener(null);
    cartBtnView = null;
    joinCartView.setOnClickListener(null);
    joinCartView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}
