/*
 * Wraps a status code and message from a cashier request as a Volley error. getMsg replaces the
 * message with the fixed ErrorStatus text when the status is one of the three login codes, and
 * otherwise returns the message it was given.
 */
package com.renrenex.core.network.error;

import com.android.volley.VolleyError;
import com.renrenex.core.utils.TextUtil;

/**
 * 收银相关接口的错误码,错误描述
 * 
 */
public class CashierIlleglStatusError extends VolleyError {
	private static final long serialVersionUID = 1L;

	/**
	 * These defaults are always replaced, because the only constructor assigns both fields.
	 */
	private int status = ErrorStatus.ERROR_STATUS_SYSTEM_ERROR.getStatusCode();
	private String msg = ErrorStatus.ERROR_STATUS_SYSTEM_ERROR.getMsg();

	public CashierIlleglStatusError(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		// The validity check runs before the status mapping, so a login status whose message fails
		// TextUtil.isValidate still yields an empty string, not the ErrorStatus text.
		if(!TextUtil.isValidate(msg))return "";
		if(status ==ErrorStatus.ERROR_STATUS_LOGIN_PASSWORD_INCORRECT.getStatusCode()){
			// The mapped text overwrites the field, so every later call returns it too.
			msg = ErrorStatus.ERROR_STATUS_LOGIN_PASSWORD_INCORRECT.getMsg();
		}else if(status == ErrorStatus.ERROR_STATUS_LOGIN_BUSSNESS_ACCOUNT_INVALID.getStatusCode()){
			msg = ErrorStatus.ERROR_STATUS_LOGIN_BUSSNESS_ACCOUNT_INVALID.getMsg();
		}else if(status == ErrorStatus.ERROR_STATUS_LOGIN_STAFF_ACCOUNT_INVALID.getStatusCode()){
			msg = ErrorStatus.ERROR_STATUS_LOGIN_STAFF_ACCOUNT_INVALID.getMsg();
		}
		return msg;
	}
	
}
