/*
 * Holds one coupon: its face amount, minimum order and validity dates.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 优惠券
 */
public class DTOCoupon extends BaseDataTransferObject {
    //    主键
    private int id;
    //    面额金额
    private double face_amount;
    //    消费满多少元可用
    private int write_off_min_order_amount;
    //    有效期开始 yyyy-MM-dd
    private String effective_start_date;
    //    有效期结束 yyyy-MM-dd
    private String effective_end_date;

    public int getId() {
        return id;
    }

    /**
     * A double, while the order minimum below is a whole int.
     */
    public double getFace_amount() {
        return face_amount;
    }

    /**
     * For example, a value of 100 means the order must reach 100 yuan.
     */
    public int getWrite_off_min_order_amount() {
        return write_off_min_order_amount;
    }

    /**
     * The yyyy-MM-dd format makes string order match date order, so "2020-01-09" sorts before
     * "2020-01-10".
     */
    public String getEffective_start_date() {
        return effective_start_date;
    }

    public String getEffective_end_date() {
        return effective_end_date;
    }
}
