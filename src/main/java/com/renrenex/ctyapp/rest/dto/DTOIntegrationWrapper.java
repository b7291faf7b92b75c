/*
 * Adds one page of DTOIntegration points records to the paging fields from DTOBasePagerWrapper;
 * rows stays null until set.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 积分记录
 */
public class DTOIntegrationWrapper extends DTOBasePagerWrapper {
    private List<DTOIntegration> rows;

    public List<DTOIntegration> getRows() {
        return rows;
    }

    public void setRows(List<DTOIntegration> rows) {
        this.rows = rows;
    }
}
