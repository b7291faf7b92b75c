/*
 * Adds one page of DTOFreeDeliverTicket entries to the paging fields inherited from
 * DTOBasePagerWrapper; rows is null until setRows runs.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

public class DTOFreeDeliverTicketListWrapper extends DTOBasePagerWrapper {
    //    列表集合
    private List<DTOFreeDeliverTicket> rows;

    public List<DTOFreeDeliverTicket> getRows() {
        return rows;
    }

    public void setRows(List<DTOFreeDeliverTicket> rows) {
        this.rows = rows;
    }
}
