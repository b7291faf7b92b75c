/*
 * The order submission body: the caller fills the buyer, address, coupon and flag fields through
 * setters and attaches the cart items. Only addressId, isCrowdFund and items can be read back.
 */
package com.renrenex.ctyapp.cart;

import com.renrenex.core.base.BaseDataTransferObject;
import com.renrenex.ctyapp.db.DbCartItem;

import java.util.List;

/**
 * 提交订单的请求体
 */
public class DTOSureOrderWrapper extends BaseDataTransferObject {
    /**
     * Fields left unset keep Java defaults: 0 for the ints and couponMoney, and null for the
     * strings and items.
     */
    private int clientId;
    private int addressId;
    /**
     * The address text travels alongside addressId, and nothing here keeps the two consistent.
     */
    private String address;
    //    收货人
    private String reciver;
    private String mobileno;
    private String remark;
    //    下单来源
    private String source;
    //    是否需要清单 1是
    private int needPrepareForm;
    //    是否众筹订单 1是
    private int isCrowdFund;
    private String couponId;
    /**
     * Held as the double it was given; no rounding happens here.
     */
    private double couponMoney;
    private String freeShippingCouponId;
    /**
     * Stored by reference, so changes made to the passed list after setItems show up in the body,
     * and getItems returns that same list.
     */
    private List<DbCartItem> items;

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setNeedPrepareForm(int needPrepareForm) {
        this.needPrepareForm = needPrepareForm;
    }

    public int getIsCrowdFund() {
        return isCrowdFund;
    }

    public void setIsCrowdFund(int isCrowdFund) {
        this.isCrowdFund = isCrowdFund;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setFreeShippingCouponId(String freeShippingCouponId) {
        this.freeShippingCouponId = freeShippingCouponId;
    }

    public List<DbCartItem> getItems() {
        return items;
    }

    public void setItems(List<DbCartItem> items) {
        this.items = items;
    }
}
