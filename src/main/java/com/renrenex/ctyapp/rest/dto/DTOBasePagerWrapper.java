/*
 * Holds the shared paging counts; subclasses add their own rows.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 分页列表的公共部分；rows 由各子类自己声明
 */
public class DTOBasePagerWrapper extends BaseDataTransferObject {
    //    总记录数
    private String totalRecords;
    //    每页条数
    private String pageSize;

    /**
     * Both counts are text, so they must be parsed before any arithmetic.
     */
    public String getTotalRecords() {
        return totalRecords;
    }

    public String getPageSize() {
        return pageSize;
    }
}
