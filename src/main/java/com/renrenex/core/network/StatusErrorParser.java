/*
 * Classifies numeric status codes from the server: a token-error check against the single
 * ErrorStatus token code, and a login-error check against three ErrorStatus login codes.
 */
package com.renrenex.core.network;

import com.renrenex.core.network.error.ErrorStatus;

public class StatusErrorParser {
    /**
     * GsonRequest uses -1 as the default when "result" is missing, so a result of -1 counts as
     * having no envelope.
     */
    public static final int CODE_INVALID_PARAMETER = -1;

    public static boolean hasTokenError(int code){
        return code == ErrorStatus.ERROR_STATUS_TOKEN_INVALID.getStatusCode();
    }

    public static boolean hasLoginError(int code){
        for (ErrorStatus loginError : new ErrorStatus[]{ErrorStatus.ERROR_STATUS_LOGIN_BUSSNESS_ACCOUNT_INVALID,
                ErrorStatus.ERROR_STATUS_LOGIN_STAFF_ACCOUNT_INVALID, ErrorStatus.ERROR_STATUS_LOGIN_PASSWORD_INCORRECT}) {
            if(loginError.getStatusCode() == code){
                return true;
            }
        }

        return false;
    }
}
