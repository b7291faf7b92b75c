/*
 * Holds only the openid from a QQ login reply.
 */
package com.renrenex.ctyapp.mrsunadd;

/**
 * QQ 登录应答中的 openid（fastjson 解析）
 */
public class QQoutInfo {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
