/*
 * Holds one free-shipping coupon, with its id and validity dates.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 免邮券
 */
public class DTOFreeDeliverTicket extends BaseDataTransferObject {
    //    主键
    private int id;
    //    有效期开始 yyyy-MM-dd
    private String effective_start_date;
    //    有效期结束 yyyy-MM-dd
    private String effective_end_date;

    public int getId() {
        return id;
    }

    /**
     * In yyyy-MM-dd form, so text order equals date order.
     */
    public String getEffective_start_date() {
        return effective_start_date;
    }

    public String getEffective_end_date() {
        return effective_end_date;
    }
}
