/*
 * Order confirmation for a single crowdfunding item: instead of reading the cart, every override
 * rebuilds its data from the DbCartItem passed as the goods_item intent extra. The total is that
 * item's price times qty, and the item list holds only that item. getCarNumber turns the item into
 * one CarShopInfo row for the order adapter and also hands the list to mDTOSureOrderWrapper. Both
 * ticket layouts are hidden.
 */
package com.renrenex.ctyapp.cart;

import android.view.View;

import com.google.common.collect.Lists;
import com.renrenex.ctyapp.db.DbCartItem;
import com.renrenex.ctyapp.model.CarShopInfo;

import java.util.List;

public class CrowFundOrderDetailActivity extends OrderDetailActivity {
  public static final String BUNDLE_KEY_GOODS_ITEM = "goods_item";

  @Override
  protected double getTotalAmount() {
    // The goods_item extra must be present; for example, price 12.5 and qty 2 give 25.0.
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
  public void getCarNumber() {
    DbCartItem cartItem = (DbCartItem) getIntent().getSerializableExtra(BUNDLE_KEY_GOODS_ITEM);
    CarShopInfo.DataBean row = new CarShopInfo.DataBean();
    row.setSkuId(cartItem.getSkuId());
    row.setSkuBranchID(cartItem.getBranchId());
    row.setItemName(cartItem.getName());
    row.setImage(cartItem.getImage());
    row.setPrice(cartItem.getPrice());
    row.setQuantity(cartItem.getQty());
    row.setIsCrowdFund(cartItem.IsCrowFund());
    // A single-row list replaces items, and the adapter is cleared first so the row is not
    // appended twice.
    items = Lists.newArrayList(row);
    orderShopAdapter.cleanDates();
    orderShopAdapter.addAll(items);
    mDTOSureOrderWrapper.setItems(getCartItems());
  }

  @Override
  protected void setCrowFundMode() {
    mAmountTicketLayout.setVisibility(View.GONE);
    mDiliverTicketLayout.setVisibility(View.GONE);
  }
}
