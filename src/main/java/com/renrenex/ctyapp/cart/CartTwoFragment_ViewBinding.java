/*
 * Butter Knife binding for CartTwoFragment. The constructor finds each annotated view in the
 * inflated layout and stores it in the fragment's field. It also attaches debouncing click
 * listeners that forward to onActionClick, onBackClick and OnEditClick. The three clicked views
 * are kept in fields so that unbind can detach their listeners. unbind clears every field of the
 * target and may run only once.
 */
package com.renrenex.ctyapp.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

public class CartTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as released.
   */
  private CartTwoFragment target;

  private View actionBtnClickView;

  private View backGroupClickView;

  private View editBtnClickView;

  /**
   * findRequiredView throws when an id is missing from source, so the layout must contain every
   * bound id, and findRequiredViewAsType also checks each view's class.
   */
  @UiThread
  public CartTwoFragment_ViewBinding(final CartTwoFragment target, View source) {
    this.target = target;

    target.mShopCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.shoping_cart, "field 'mShopCartRecyclerView'", RecyclerView.class);
    target.mCartTitle = Utils.findRequiredViewAsType(source, R.id.cart_text, "field 'mCartTitle'", TextView.class);
    target.mPayLinear = Utils.findRequiredViewAsType(source, R.id.pay_linear, "field 'mPayLinear'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_btn, "field 'mActionBtn' and method 'onActionClick'");
    target.mActionBtn = Utils.castView(view, R.id.action_btn, "field 'mActionBtn'", TextView.class);
    actionBtnClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap on the action button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick();
      }
    });
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'mTotalAmount'", TextView.class);
    target.mCheckAllView = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'mCheckAllView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mBackGroup, "field 'mBackGroup' and method 'onBackClick'");
    target.mBackGroup = Utils.castView(view, R.id.mBackGroup, "field 'mBackGroup'", LinearLayout.class);
    backGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mBlankPage = Utils.findRequiredViewAsType(source, R.id.blank_page, "field 'mBlankPage'", LinearLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.cart_buttom, "field 'mBottomView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'mEitBtn' and method 'OnEditClick'");
    target.mEitBtn = Utils.castView(view, R.id.edit_btn, "field 'mEitBtn'", TextView.class);
    editBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before passing it as OnEditClick's
        // argument.
        target.OnEditClick(Utils.<TextView>castParam(p0, "doClick", 0, "OnEditClick", 0));
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartTwoFragment target = this.target;
    // A second call fails fast here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopCartRecyclerView = null;
    target.mCartTitle = null;
    target.mPayLinear = null;
    target.mActionBtn = null;
    target.mTotalAmount = null;
    target.mCheckAllView = null;
    target.mBackGroup = null;
    target.mBlankPage = null;
    target.mBottomView = null;
    target.mEitBtn = null;
    target.mToolbar = null;

    // Detaching the listeners stops the views from holding this binding and, through it, the
    // fragment.
    actionBtnClickView.setOnClickListener(null);
    actionBtnClickView = null;
    backGroupClickView.setOnClickListener(null);
    backGroupClickView = null;
    editBtnClickView.setOnClickListener(null);
    editBtnClickView = null;
  }
}
