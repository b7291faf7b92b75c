/*
 * Holds the customer manager's name, phone, WeChat and QQ contacts.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 客户经理
 */
public class DTOCusService extends BaseDataTransferObject {
    private String name;
    /**
     * Held as text, so any leading zeros are kept.
     */
    private String phone_no;
    private String weChat;
    private String qq;

    public String getName() {
        return name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getQq() {
        return qq;
    }
}
