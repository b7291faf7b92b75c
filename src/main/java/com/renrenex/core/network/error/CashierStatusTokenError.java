/*
 * Volley error carrying the server status and message; getStatus returns the raw status, while
 * getMsg falls back to ERROR_STATUS_TOKEN_INVALID's message when the given one fails
 * TextUtil.isValidate.
 */
package com.renrenex.core.network.error;

import com.android.volley.VolleyError;
import com.renrenex.core.utils.TextUtil;

/**
 * The server rejected the access token (result 9).
 */
public class CashierStatusTokenError extends VolleyError {
	private static final long serialVersionUID = 1L;

	private int status;
	private String msg;

	public CashierStatusTokenError(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		return TextUtil.isValidate(msg) ? msg : ErrorStatus.ERROR_STATUS_TOKEN_INVALID.getMsg();
	}
}
