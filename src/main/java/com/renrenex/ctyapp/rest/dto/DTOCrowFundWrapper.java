/*
 * Adds one page of CrowFundItem rows to the paging fields from DTOBasePagerWrapper.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 用来接收众筹列表的Wrapper
 */
public class DTOCrowFundWrapper extends DTOBasePagerWrapper {

    private List<CrowFundItem> rows;

    public DTOCrowFundWrapper() {

    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getRows.
     */
    public DTOCrowFundWrapper(List<CrowFundItem> rows) {
        this.rows = rows;
    }

    public List<CrowFundItem> getRows() {
        return rows;
    }

    public void setRows(List<CrowFundItem> rows) {
        this.rows = rows;
    }
}
