package com.renrenex.ctyapp.cart;

import android.view.View;

import com.google.common.collect.Lists;
import com.renrenex.ctyapp.db.DbCartItem;

import java.util.List;

public class CrowFundOrderDetailActivity extends OrderDetailActivity {
  public static final String BUNDLE_KEY_GOODS_ITEM = "goods_item";

  @Override
  protected double getTotalAmount() {
    DbCartItem cartItem = (DbCartItem) getIntent().getSerializableExtra(BUNDLE_KEY_GOODS_ITEM);
    return cartItem.getPrice() * cartItem.getQty();
  }

  @Override
  protected List<DbCartItem> getCartItems() {
    List<DbCartItem> list = Lists.newArrayList();
    list.add((DbCartItem) getIntent().getSerializableExtra(BUNDLE_KEY_GOODS_ITEM));
    return list;
  }

  @Override
  protected void setCrowFundMode() {
    mAmountTicketLayout.setVisibility(View.GONE);
    mDiliverTicketLayout.setVisibility(View.GONE);
  }
}
