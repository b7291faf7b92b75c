package com.renrenex.ctyapp.cart;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Pay-account list whose item-click hook returns null instead of a listener.
 */
public class LookUpPayAccountActivity extends PayAccountActivity {

  @Override
  protected BaseQuickAdapter.OnItemClickListener setPayAccountItemClick() {
    return null;
  }
}
