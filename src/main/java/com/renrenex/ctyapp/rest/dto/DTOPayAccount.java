/*
 * Describes one bank account to pay into. The snake_case getters follow the field names as they
 * stand, unlike the camelCase of the other DTOs, and only getters are declared.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 收款银行账户
 */
public class DTOPayAccount extends BaseDataTransferObject {
    private int id;
    private String bank_name;
    private String account_name;
    private String account_no;
    private String remark;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getRemark() {
        return remark;
    }
}
