/*
 * Pairs each error kind with a numeric status code and a display message. The cashier error
 * classes compare raw server statuses against getStatusCode and take getMsg as the replacement
 * text.
 */
package com.renrenex.core.network.error;

/**
 * 错误枚举
 */
public enum ErrorStatus {

    /**
     * Declaration order differs from numeric order (status 4 comes before 3), so ordinal() is not
     * the status code; match on getStatusCode.
     */
    ERROR_STATUS_DEFAULT(-99, "DEFAULT ERROR"), ERROR_STATUS_NETWORK_AVALIABLE(-3, "网络连接不可用"), ERROR_STATUS_ILLEGL_STATUS(-4,
            "未知的格式"), ERROR_STATUS_HTTP_HTML_FORMAT_INVALID(-5, "服务器接口出错[HTML]"), ERROR_STATUS_SYSTEM_ERROR(0,
            "系统错误"), ERROR_STATUS_LOGIN_BUSSNESS_ACCOUNT_INVALID(2, "商户编号不存在"), ERROR_STATUS_LOGIN_PASSWORD_INCORRECT(4,
            "密码错误"), ERROR_STATUS_LOGIN_STAFF_ACCOUNT_INVALID(3, "员工编号不存在"), ERROR_STATUS_TOKEN_INVALID(9,
            "AccessToken出错");

    private int statusCode;
    private String msg;

    private ErrorStatus(int status, String msg) {
        this.statusCode = status;
        this.msg = msg;// 提示
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

}
