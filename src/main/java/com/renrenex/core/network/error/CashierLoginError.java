/*
 * Volley error holding a status and message, with the same login-code mapping as
 * CashierIlleglStatusError; only the field defaults differ.
 */
package com.renrenex.core.network.error;

import com.android.volley.VolleyError;
import com.renrenex.core.utils.TextUtil;

@Deprecated
public class CashierLoginError extends VolleyError {
	private static final long serialVersionUID = 1L;

	/**
	 * The defaults never survive, since the single constructor overwrites both fields.
	 */
	private int status = ErrorStatus.ERROR_STATUS_DEFAULT.getStatusCode();
	private String msg = ErrorStatus.ERROR_STATUS_DEFAULT.getMsg();

	public CashierLoginError(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		// An invalid message returns an empty string before any status check, so a login status
		// with an invalid message gets no mapped text.
		if (!TextUtil.isValidate(msg))
			return "";
		if (status == ErrorStatus.ERROR_STATUS_LOGIN_PASSWORD_INCORRECT
				.getStatusCode()) {
			// Assigning to the field makes the mapped message stick for every later getMsg call.
			msg = ErrorStatus.ERROR_STATUS_LOGIN_PASSWORD_INCORRECT.getMsg();
		} else if (status == ErrorStatus.ERROR_STATUS_LOGIN_BUSSNESS_ACCOUNT_INVALID
				.getStatusCode()) {
			msg = ErrorStatus.ERROR_STATUS_LOGIN_BUSSNESS_ACCOUNT_INVALID
					.getMsg();
		} else if (status == ErrorStatus.ERROR_STATUS_LOGIN_STAFF_ACCOUNT_INVALID
				.getStatusCode()) {
			msg = ErrorStatus.ERROR_STATUS_LOGIN_STAFF_ACCOUNT_INVALID.getMsg();
		}
		return msg;
	}

}
