/*
 * Carries a single immutable page index to subscribers; the value is not range-checked here.
 */
package com.renrenex.ctyapp.goods;

/**
 * EventBus 事件：商品详情切换到指定页
 */
public class ChangeItemEvent {
    private final int position;

    public ChangeItemEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
