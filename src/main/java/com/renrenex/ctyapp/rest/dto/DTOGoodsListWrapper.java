/*
 * Adds one page of DTOGoods rows to the paging fields inherited from DTOBasePagerWrapper.
 */
package com.renrenex.ctyapp.rest.dto;

import java.util.List;

/**
 * 用来接收实体列表的Wrapper
 */
public class DTOGoodsListWrapper extends DTOBasePagerWrapper {
    //      列表集合
    private List<DTOGoods> rows;

    public List<DTOGoods> getRows() {
        return rows;
    }

    public void setRows(List<DTOGoods> rows) {
        this.rows = rows;
    }

    /**
     * Relies on each DTOGoods toString for the rows and omits the inherited paging fields; a null
     * list prints as rows=null.
     */
    @Override
    public String toString() {
        return "DTOGoodsListWrapper{" +
                "rows=" + rows +
                '}';
    }
}
