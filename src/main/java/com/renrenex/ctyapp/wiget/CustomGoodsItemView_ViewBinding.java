/*
 * Butter Knife binding for CustomGoodsItemView. The constructor finds the image, name, price,
 * quantity and comment views in the source view, assigns them to the target's fields, and routes
 * clicks on comment_btn to onCommentClick through a DebouncingOnClickListener. unbind undoes this
 * once by clearing the fields and removing the listener.
 */
package com.renrenex.ctyapp.wiget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class CustomGoodsItemView_ViewBinding implements Unbinder {
  private CustomGoodsItemView target;

  private View commentBtnView;

  @UiThread
  public CustomGoodsItemView_ViewBinding(CustomGoodsItemView target) {
    // Uses the target view itself as the root for the view lookups.
    this(target, target);
  }

  @UiThread
  public CustomGoodsItemView_ViewBinding(final CustomGoodsItemView target, View source) {
    this.target = target;

    View view;
    target.mGoodsItemImage = Utils.findRequiredViewAsType(source, R.id.goods_item_image, "field 'mGoodsItemImage'", ImageView.class);
    target.mGoodsItemName = Utils.findRequiredViewAsType(source, R.id.description, "field 'mGoodsItemName'", TextView.class);
    target.mGoodsItemPrice = Utils.findRequiredViewAsType(source, R.id.goods_item_price, "field 'mGoodsItemPrice'", TextView.class);
    target.mGoodsItemQty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'mGoodsItemQty'", TextView.class);
    // comment_btn is found once and serves both the field and the click handler. findRequiredView
    // throws if the id is not in the inflated layout.
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'mCommentView' and method 'onCommentClick'");
    target.mCommentView = Utils.castView(view, R.id.comment_btn, "field 'mCommentView'", TextView.class);
    commentBtnView = view;
    // The debouncing listener ignores a second click that arrives before its reset runs on the
    // main thread, so a double tap does not open the comment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomGoodsItemView target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsItemImage = null;
    target.mGoodsItemName = null;
    target.mGoodsItemPrice = null;
    target.mGoodsItemQty = null;
    target.mCommentView = null;

    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
  }
}
