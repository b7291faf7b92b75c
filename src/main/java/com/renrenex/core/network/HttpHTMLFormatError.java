/*
 * Volley error whose status and message always come from ERROR_STATUS_HTTP_HTML_FORMAT_INVALID;
 * isHTMLFormat picks this case when the trimmed body starts with '<', and is false for null.
 */
package com.renrenex.core.network;

import com.android.volley.VolleyError;
import com.renrenex.core.network.error.ErrorStatus;

/**
 * The server answered with an HTML page instead of JSON.
 */
public class HttpHTMLFormatError extends VolleyError {
    private static final long serialVersionUID = 1L;

    public static boolean isHTMLFormat(String body) {
        return body != null && body.trim().startsWith("<");
    }

    public int getStatus() {
        return ErrorStatus.ERROR_STATUS_HTTP_HTML_FORMAT_INVALID.getStatusCode();
    }

    public String getMsg() {
        return ErrorStatus.ERROR_STATUS_HTTP_HTML_FORMAT_INVALID.getMsg();
    }
}
