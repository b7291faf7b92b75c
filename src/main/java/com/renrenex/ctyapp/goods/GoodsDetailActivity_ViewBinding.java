/*
 * Wires the back and share controls of a GoodsDetailActivity to its onBackClick and onShareClick
 * methods. It looks up each control under a root view and attaches a click listener. It keeps the
 * views so unbind() can detach those listeners and release the activity.
 */
package com.renrenex.ctyapp.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View view2131230992;

  private View view2131230999;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClick'");
    view2131230992 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call back
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onShareClick'");
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw.
    target = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
  }
}
