/*
 * Holds the WeChat user info reply, of which only the union id and nickname are kept.
 */
package com.renrenex.ctyapp.model;

/**
 * 微信用户信息（sns/userinfo 的应答，fastjson 解析）
 */
public class WxLoginInfo {
    /**
     * Any other fields in the reply are not kept on this class.
     */
    private String unionid;
    private String nickname;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
