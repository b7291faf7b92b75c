/*
 * Adds one page of DTOOrderListItem rows for the order list to the paging fields inherited from
 * DTOBasePagerWrapper.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 订单分页数据
 */
public class DTOMineOrderListWrapper extends DTOBasePagerWrapper {
    //    列表集合
    private List<DTOOrderListItem> rows;

    public List<DTOOrderListItem> getRows() {
        return rows;
    }

    public void setRows(List<DTOOrderListItem> rows) {
        this.rows = rows;
    }
}
