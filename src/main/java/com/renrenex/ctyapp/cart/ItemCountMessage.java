/*
 * An immutable event carrying the cart's total item count, fixed at construction.
 */
package com.renrenex.ctyapp.cart;

/**
 * EventBus 事件：购物车商品总数变化
 */
public class ItemCountMessage {
    private final int itemCount;

    public ItemCountMessage(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }
}
