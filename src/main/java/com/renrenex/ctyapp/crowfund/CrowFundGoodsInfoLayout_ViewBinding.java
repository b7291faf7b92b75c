/*
 * Butter Knife binding for CrowFundGoodsInfoLayout. The constructor looks up each annotated view
 * by id under the source view and assigns it to the matching field, and unbind sets those fields
 * back to null. Binding has to happen before the layout reads its fields, and unbinding must
 * happen at most once.
 */
package com.renrenex.ctyapp.crowfund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrenex.ctyapp.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CrowFundGoodsInfoLayout_ViewBinding implements Unbinder {
  private CrowFundGoodsInfoLayout target;

  @UiThread
  public CrowFundGoodsInfoLayout_ViewBinding(CrowFundGoodsInfoLayout target) {
    // The layout is its own source, so every id is searched for inside its own inflated hierarchy.
    this(target, target);
  }

  @UiThread
  public CrowFundGoodsInfoLayout_ViewBinding(CrowFundGoodsInfoLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mGoodsTitle'", TextView.class);
    target.mGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'mGoodsDescription'", TextView.class);
    target.mPlanJoinCrowFund = Utils.findRequiredViewAsType(source, R.id.plan_join_crow_fund, "field 'mPlanJoinCrowFund'", TextView.class);
    target.mJoinCrowFund = Utils.findRequiredViewAsType(source, R.id.join_crow_fund, "field 'mJoinCrowFund'", TextView.class);
    target.mProgressCrowFund = Utils.findRequiredViewAsType(source, R.id.progress_crow_fund, "field 'mProgressCrowFund'", TextView.class);
    target.mAllReadyCrowFundPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mAllReadyCrowFundPrice'", TextView.class);
    target.mLeftDay = Utils.findRequiredViewAsType(source, R.id.left_day, "field 'mLeftDay'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ZzHorizontalProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowFundGoodsInfoLayout target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsTitle = null;
    target.mGoodsDescription = null;
    target.mPlanJoinCrowFund = null;
    target.mJoinCrowFund = null;
    target.mProgressCrowFund = null;
    target.mAllReadyCrowFundPrice = null;
    target.mLeftDay = null;
    target.mProgressBar = null;
  }
}
