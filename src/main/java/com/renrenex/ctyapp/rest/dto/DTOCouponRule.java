/*
 * Describes one rule for exchanging points for a coupon: the points it costs, how many days the
 * coupon lasts, its face value and the minimum order amount for using it. All fields are plain
 * values with getters and setters and no checks, so a zero or negative value passes through
 * unchanged.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 积分兑换券规则
 */
public class DTOCouponRule extends BaseDataTransferObject {
    //    主键
    private int id;
    //    积分兑换比例
    private int convert_score;
    //    有效天数
    private int effective_days;
    //    面额金额
    private double face_amount;
    //    消费满多少元可用
    private int write_off_min_order_amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConvert_score() {
        return convert_score;
    }

    public void setConvert_score(int convert_score) {
        this.convert_score = convert_score;
    }

    public int getEffective_days() {
        return effective_days;
    }

    public void setEffective_days(int effective_days) {
        this.effective_days = effective_days;
    }

    public double getFace_amount() {
        return face_amount;
    }

    public void setFace_amount(double face_amount) {
        this.face_amount = face_amount;
    }

    public int getWrite_off_min_order_amount() {
        return write_off_min_order_amount;
    }

    public void setWrite_off_min_order_amount(int write_off_min_order_amount) {
        this.write_off_min_order_amount = write_off_min_order_amount;
    }
}
