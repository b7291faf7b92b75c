/*
 * Holds one delivery address: its receiver, phone, region, street detail and default flag.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 收货地址
 */
public class DTODeliverAddress extends BaseDataTransferObject {
    private int id;
    //    收货人
    private String reciver;
    /**
     * Both getMobileNo and getMobileno read this one field.
     */
    private String mobileNo;
    private String province;
    private String city;
    private String district;
    //    详细地址
    private String address;
    //    是否默认 1是
    private int isDefault;

    public int getId() {
        return id;
    }

    public String getReciver() {
        return reciver;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Returns the same value as getMobileNo, differing only in letter case.
     */
    public String getMobileno() {
        return mobileNo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Under the field's rule, only 1 marks the default address.
     */
    public int getIsDefault() {
        return isDefault;
    }
}
