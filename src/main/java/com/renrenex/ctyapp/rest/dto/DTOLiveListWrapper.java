/*
 * Adds one page of DTOLiveItem rows to the paging fields inherited from DTOBasePagerWrapper; rows
 * stays null until set.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 用来接收实体列表的Wrapper
 */
public class DTOLiveListWrapper extends DTOBasePagerWrapper {
    private List<DTOLiveItem> rows;

    public List<DTOLiveItem> getRows() {
        return rows;
    }

    public void setRows(List<DTOLiveItem> rows) {
        this.rows = rows;
    }
}
