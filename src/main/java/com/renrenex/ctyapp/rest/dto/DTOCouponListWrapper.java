/*
 * Adds one page of DTOCoupon rows to the paging fields inherited from DTOBasePagerWrapper; rows
 * stays null until set.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 用来接收实体列表的Wrapper
 */
public class DTOCouponListWrapper extends DTOBasePagerWrapper {

    private List<DTOCoupon> rows;

    public List<DTOCoupon> getRows() {
        return rows;
    }

    public void setRows(List<DTOCoupon> rows) {
        this.rows = rows;
    }
}
