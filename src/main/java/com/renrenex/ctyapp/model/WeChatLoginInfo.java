/*
 * Holds the WeChat login reply, whose data has the same shape as an account login.
 */
package com.renrenex.ctyapp.model;

import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;

/**
 * 微信登录应答（client/wxLogin 的整个应答，fastjson 解析）；data 与账号登录同为 DTOLoginInfo
 */
public class WeChatLoginInfo {
    /**
     * Null when the reply lacks data.
     */
    private DTOLoginInfo data;

    public DTOLoginInfo getData() {
        return data;
    }

    public void setData(DTOLoginInfo data) {
        this.data = data;
    }
}
