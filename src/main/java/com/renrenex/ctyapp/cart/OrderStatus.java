/*
 * Lists the order workflow states, each with a numeric id and a display name, in the order the
 * workflow runs.
 */
package com.renrenex.ctyapp.cart;

public enum OrderStatus {
    ORDER_STATUS_CLIENT_SERVICE_CHECK(1, "等待客服审核"),
    ORDER_STATUS_ALTER_CHECK(2, "等待变更审核"),
    ORDER_STATUS_PURCHASER_CHECK(3, "等待采购确认"),
    ORDER_STATUS_COMMERCE_OUT_STOCK(4, "等待商务出库"),
    ORDER_STATUS_FINANCIAL_CHECK(5, "等待财务审核"),
    ORDER_STATUS_DELIVER_CHECK(6, "等待物流发货"),
    ORDER_STATUS_CLIENT_CHECK(7, "等待客户收货"),
    ORDER_STATUS_CLIENT_RECIEVED(8, "确认收货"),
    /**
     * CLOSED has statusId 0 but ordinal 8, so statuses must be matched through getStatusId, not
     * through ordinal() or declaration order.
     */
    ORDER_STATUS_CLOSED(0, "订单关闭");

    private int statusId;
    private String statusName;
    OrderStatus(int id, String name){
        statusId = id;
        statusName = name;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }
}
