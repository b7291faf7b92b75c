/*
 * Holds the session returned by login, the client id and access token, plus the user name. Unlike
 * the other DTOs it has setters: LoginActivity puts the typed phone number into userName before
 * passing the record to UserProfileService.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

/**
 * 登录信息
 */
public class DTOLoginInfo extends BaseDataTransferObject {
    private String clientId;
    private String accessToken;
    private String userName;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
