/*
 * Carries the six values an app needs to start a WeChat Pay payment: app id, partner id, prepay
 * id, nonce string, timestamp and signature. All of them, the timestamp included, are kept as
 * strings, and only getters are declared.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 微信支付参数
 */
public class DTOWxPayParameter extends BaseDataTransferObject {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
