/*
 * Holds the coupons and free-shipping coupons usable for an order amount, each with its own count.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * 按订单金额可用的优惠券和免邮券
 */
public class DTOAmountTicket extends BaseDataTransferObject {
    //    可用优惠券数量
    private int couponsCount;
    /**
     * Entries have every DTOCoupon field, since the element type adds nothing to it.
     */
    private List<CouponListBean> couponList;
    //    可用免邮券数量
    private int freeShippingCouponsCount;
    /**
     * Entries have every DTOFreeDeliverTicket field.
     */
    private List<FreeShippingCouponListBean> freeShippingCouponList;

    /**
     * The count is a separate field and is not derived from the list's size.
     */
    public int getCouponsCount() {
        return couponsCount;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public int getFreeShippingCouponsCount() {
        return freeShippingCouponsCount;
    }

    public List<FreeShippingCouponListBean> getFreeShippingCouponList() {
        return freeShippingCouponList;
    }

    /**
     * An empty subclass, so a list entry can be handled as a plain DTOCoupon.
     */
    public static class CouponListBean extends DTOCoupon {
    }

    public static class FreeShippingCouponListBean extends DTOFreeDeliverTicket {
    }
}
