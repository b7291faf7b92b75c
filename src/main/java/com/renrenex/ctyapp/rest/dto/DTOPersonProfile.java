/*
 * Customer profile: company, contact person, mobile number, an address split into province, city,
 * district and street line, and the presenter id. Only getters are declared, and the address parts
 * are separate strings, so a full address must be joined by the caller.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 客户资料
 */
public class DTOPersonProfile extends BaseDataTransferObject {
    //    公司名称
    private String name;
    //    联系人
    private String contactor;
    /**
     * The contact's mobile number, held as text.
     */
    private String chargerMobileNo;
    private String province;
    private String city;
    private String district;
    private String address;
    //    主播id，不是主播时为空
    private String presenterId;

    public String getName() {
        return name;
    }

    public String getContactor() {
        return contactor;
    }

    public String getChargerMobileNo() {
        return chargerMobileNo;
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

    public String getPresenterId() {
        return presenterId;
    }
}
