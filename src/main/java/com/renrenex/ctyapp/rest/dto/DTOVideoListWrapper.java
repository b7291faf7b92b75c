/*
 * Adds one page of DTOVideoItem rows to the paging fields inherited from DTOBasePagerWrapper; rows
 * stays null until set.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 用来接收实体列表的Wrapper
 */
public class DTOVideoListWrapper extends DTOBasePagerWrapper {

    private List<DTOVideoItem> rows;

    public List<DTOVideoItem> getRows() {
        return rows;
    }

    public void setRows(List<DTOVideoItem> rows) {
        this.rows = rows;
    }

}
