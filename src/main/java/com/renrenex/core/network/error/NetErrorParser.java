/*
 * Turns Volley request failures into display text and numbers. parseMessageWithVolleyError logs
 * any cause and returns a text carrying the HTTP status when a response is attached, or a generic
 * text otherwise. parseHttpResponseStatusCode reads the raw HTTP status, and
 * parseApplicationErrorCode reads the status of the first DTOApiError in the JSON body. The public
 * methods return a fallback (generic text or 0) instead of letting an exception out.
 */
package com.renrenex.core.network.error;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renrenex.core.utils.Trace;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;

public class NetErrorParser {

    /**
     * VolleyError 网络请求错误
     *
     * @param error 错误对象 return
     */
    public static String parseMessageWithVolleyError(VolleyError error) {
        try {
            // Only errors that carry a cause are logged, with the cause's simple class name and
            // the error message.
            if (error != null && error.getCause() != null) {
                Trace.e("Volley Request Error Caused By: " + error.getCause().getClass().getSimpleName() + ", " + "message: " + error
                        .getMessage());
                error.printStackTrace();
            }
            // 提示：暂时不区分网络异常与超时
            boolean isNetWorkError = false;// 网络异常
            if (error != null && error.getCause() != null) {
                isNetWorkError = error.getCause() instanceof IOException;
            }

            // 超时
            boolean isTimeout = false;
            if (error != null) {
                isTimeout = error instanceof TimeoutError;
            }

            // 接口的错误
            if (error != null && error.networkResponse != null) {
                // When a response is attached, the text carries its HTTP status.
                return parseInvalidResponse(error);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a null error, for an error without networkResponse, and whenever anything
        // above throws.
        return "接口请求出错";
    }

    /**
     * 接口的错误
     */
    private static String parseInvalidResponse(VolleyError error) throws Exception {
        // http statuscode
        if (error == null || error.networkResponse == null) {
            return null;
        }
        // Every case breaks, so 404 gives the same text as any other code; for example, 500 gives
        // 接口请求出错[500].
        switch (error.networkResponse.statusCode) {
            case 404:
                break;
            default:
                break;
        }
        return "接口请求出错[" + error.networkResponse.statusCode + "]";
    }

    /**
     * 解析网络错误
     *
     * @param error 错误
     * @return result
     */
    public static int parseHttpResponseStatusCode(VolleyError error) {
        if (error != null && error.networkResponse != null) {
            // A result of 0 means no response was attached, not an HTTP status.
            return error.networkResponse.statusCode;
        }
        return 0;
    }

    /**
     * 解析Error返回的错误
     *
     * @param error 错误
     * @return result
     */
    public static int parseApplicationErrorCode(VolleyError error) {
        try {
            if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
                // The body is decoded with the charset named in the response headers before it is
                // logged and parsed.
                String str = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                Trace.e("Error API Response:" + str);
                HashMap<String, DTOApiError> map;
                // Expects a JSON object whose values each deserialize to DTOApiError; the keys are
                // ignored. Gson returns null for an empty body, and the call on the map below then
                // throws into the last catch, giving 0.
                map = new Gson().fromJson(str, new TypeToken<HashMap<String, DTOApiError>>() {
                }.getType());

                Iterator<String> it = map.keySet().iterator();
                // The loop returns on its first pass, so only one entry counts: the first in
                // HashMap iteration order, which need not match the order in the JSON. An empty
                // map skips the loop.
                while (it.hasNext()) {
                    // 只返回一个错误就返回
                    return map.get(it.next()).getStatus();
                }

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
        }
        // A result of 0 also covers no body, a parse failure and an empty map, so callers cannot
        // tell it apart from a real status 0 (ERROR_STATUS_SYSTEM_ERROR).
        return 0;
    }

}
