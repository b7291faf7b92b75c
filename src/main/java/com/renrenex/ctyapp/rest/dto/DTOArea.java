/*
 * One province, city or district, given by id and name.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 省市区
 */
public class DTOArea extends BaseDataTransferObject {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the name can be changed; the id stays as parsed.
     */
    public void setName(String name) {
        this.name = name;
    }
}
