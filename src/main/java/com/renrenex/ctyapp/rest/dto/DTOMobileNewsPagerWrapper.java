/*
 * Adds one page of DTOMobileNews rows to the paging fields from DTOBasePagerWrapper; rows stays
 * null until set.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 实现列表分页
 */

public class DTOMobileNewsPagerWrapper extends DTOBasePagerWrapper {
    private List<DTOMobileNews> rows;

    public List<DTOMobileNews> getRows() {
        return rows;
    }

    public void setRows(List<DTOMobileNews> rows) {
        this.rows = rows;
    }
}
