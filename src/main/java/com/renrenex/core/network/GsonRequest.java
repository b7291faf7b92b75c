/*
 * Defines a Volley POST request that sends a JSON body and decodes the reply with Gson into the
 * class given at construction. The body is rewritten in encodeParameters before sending.
 * parseNetworkResponse maps a {result, msg, data} envelope to success or to status errors.
 * deliverResponse and deliverError hand results to the RequestCallback set through
 * setRequestCallback. A token error also triggers a broadcast that HttpInvalidTokenReceiver turns
 * into a listener call.
 */
package com.renrenex.core.network;

import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.renrenex.core.base.BaseApplication;
import com.renrenex.core.network.error.CashierIlleglStatusError;
import com.renrenex.core.network.error.CashierStatusTokenError;
import com.renrenex.core.network.error.ErrorStatus;
import com.renrenex.core.network.error.NetErrorParser;
import com.renrenex.core.utils.NetWorkUtil;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.utils.Trace;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GsonRequest<T> extends Request<T> {
    private static final String KEY_CONTENT_TYPE = "Content-Type";
    private static final String PROTOCAL_CONTENT_TYPE_JSON = "application/json";
    private static final String PROTOCAL_CONTENT_TYPE = "application/x-www-form-urlencoded";
    protected static final String KEY_PARAM_SERVER_VERSION = "serverVersion";
    private String mServerApiName;
    private String mServerVersion;
    private Class<T> mClass;
    /**
     * Shared across calls: getHeaders adds its two entries to this map, so headers added with
     * addHeader are kept alongside them.
     */
    private Map<String, String> mHeaders = new HashMap<String, String>();
    /**
     * Stays an empty map for the String constructors, which makes getBody take its first branch.
     */
    private Map<String, String> mPostParameters = Maps.newHashMap();
    private String mPostParameter = null;
    private Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private String mJsonResponse;

    private RequestCallback<T> mCallback;

    /**
     * WARNING: THIS API IS NOT NEED USE OUTER
     *
     * @param method
     * @param url
     * @param jsonParam
     * @param clazz
     */
    public GsonRequest(int method, String url, String serverApiName, String jsonParam, Class<T> clazz) {
        // The null error listener means Volley's own error delivery does nothing, and errors reach
        // callers only through mCallback in deliverError.
        super(method, url, null);
        mClass = clazz;
        mServerApiName = serverApiName;

        this.mPostParameter = jsonParam;
        // 10 * 1500 gives a 15000 ms timeout per attempt, with Volley's default retry count and
        // backoff.
        setRequestTimeOut(10 * 1500);
        setShouldCache(false);
    }

    public GsonRequest(String url, String serverApiName, String jsonParams, Class<T> clazz) {
        this(Method.POST, url,serverApiName, jsonParams, clazz);
    }

    /**
     * Create GsonRequest instance object for request with given parameter
     *
     * @param url      url for request
     * @param clazz    target return class type
     * @param postData post message params
     */
    public GsonRequest(String url, String serverApiName, Map<String, Object> postData, Class<T> clazz) {
        // The map is serialized once to JSON for the body. mPostParameters is that same JSON read
        // back as a map (lists and nested maps included), and it only decides which branch
        // getBody takes.
        this(Method.POST, url, serverApiName, "", clazz);
        // The body here is exactly Gson's output, so a map value that is itself a JSON array
        // string stays quoted until encodeParameters unwraps it.
        this.mPostParameter = mGson.toJson(postData);

        Type type = new TypeToken<Map<String, Object>>() {}.getType();
        this.mPostParameters = mGson.fromJson(mPostParameter, type);
    }

    /**
     * Set given timeout param with this request
     *
     * @param timeoutMs time out in ms
     */
    private void setRequestTimeOut(int timeoutMs) {
        DefaultRetryPolicy policy = new DefaultRetryPolicy(timeoutMs,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        setRetryPolicy(policy);
    }

    String getRequestBody() {
        return mPostParameter;
    }

    public void setServerVersion(String serverVersion) {
        this.mServerVersion = serverVersion;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // Runs on every header request, overwriting any Content-Type set through addHeader. If
        // setServerVersion was never called, serverVersion is stored as null.
        mHeaders.put(KEY_CONTENT_TYPE, PROTOCAL_CONTENT_TYPE_JSON);

        // Add server version information into header for server side version
        // filter
        mHeaders.put(KEY_PARAM_SERVER_VERSION, mServerVersion);

        return mHeaders;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParameters;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // For a non-null map, both branches end in encodeParameters, because a non-empty map
        // always makes getBytes encode.
        return mPostParameters.isEmpty() ? encodeParameters() : getBytes(getParams());
    }

    private byte[] getBytes(Map params) {
        return params != null && params.size() > 0 ? encodeParameters() : null;
    }

    /**
     * Rewrites mPostParameter in place, so later calls, and getRequestBody, see the rewritten
     * text. The debug log in BaseClientApi runs before this, so it shows the body as built.
     */
    private byte[] encodeParameters() {
        boolean hasNeedDebugFormat = false;
        if (mPostParameter.contains("[")) {
            //先替换 "[,
            int prefixIndex = mPostParameter.indexOf('[') - 1;
            if (prefixIndex >= 0 && String.valueOf(mPostParameter.charAt(prefixIndex)).equals("\"")) {
                mPostParameter = mPostParameter.replace("\"[", "[");
                hasNeedDebugFormat = true;
            }
        }

        if (mPostParameter.contains("]")) {
            int postfixIndex = mPostParameter.indexOf(']') + 1;
            if (postfixIndex < mPostParameter.length()
                    && String.valueOf(mPostParameter.charAt(postfixIndex)).equals("\"")) {
                mPostParameter = mPostParameter.replace("]\"", "]");
                hasNeedDebugFormat = true;
            }
        }

        // Only once an embedded array string has lost its quotes above, drops every backslash,
        // turning escaped quotes inside it into plain quotes. Other bodies keep Gson's escapes.
        if (hasNeedDebugFormat) {
            // For example, {"a":"[\"x\"]"} first loses the outer quotes to give {"a":[\"x\"]}, and
            // then becomes {"a":["x"]}.
            mPostParameter = mPostParameter.replaceAll("\\\\", "");
        }

        if (hasNeedDebugFormat) {
            Trace.e("SPECIFIC REQUEST DEBUG：" + mPostParameter);
        }

        // Encodes with the platform default charset.
        return mPostParameter.getBytes();
    }

    public void addHeader(String key, String value) {
        mHeaders.put(key, value);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response Content-Type header, falling back to Volley's
            // default when none is given.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            exportResponseDebugLog(jsonString);
            jsonString = filterInvalidJsonFormmatBody(jsonString);
            // Keeps the filtered text so deliverResponse can pass it to onSuccessForCompat.
            mJsonResponse = jsonString;

            //In some scenery for special status(eg: 404), the server response don't standard json data structure.
            if (HttpHTMLFormatError.isHTMLFormat(jsonString)) {
                return Response.error(new HttpHTMLFormatError());
            }

            // Only a top-level JSON object is checked for the envelope. Arrays and other values
            // skip to the direct parse at the end.
            Object json = new JSONTokener(jsonString).nextValue();
            if (json instanceof JSONObject) {
                boolean hasStandardStructure = true;
                JSONObject jsonObject = new JSONObject(jsonString);
                // A missing or non-numeric "result" falls back to -1, which marks the body as
                // having no envelope. A real result of -1 is treated the same way.
                Integer status = jsonObject.optInt("result", StatusErrorParser.CODE_INVALID_PARAMETER);
                String msg = jsonObject.optString("msg", "");
                // For object data, optString returns its JSON text, which Gson parses again below.
                // Missing data gives "", which Gson turns into null.
                String data = jsonObject.optString("data");

                hasStandardStructure = status != StatusErrorParser.CODE_INVALID_PARAMETER;

                if (hasStandardStructure) {
                    // Results 1 and 2 both count as success. For example,
                    // {"result":1,"data":{...}} decodes only the data part into mClass.
                    if (status == 1 || status == 2) {
                        return Response.success(mGson.fromJson(data, mClass),
                                HttpHeaderParser.parseCacheHeaders(response));
                    }

                    if (StatusErrorParser.hasTokenError(status)) {
                        return Response.error(new CashierStatusTokenError(status, msg));
                    }
                    // Any other result becomes a status error carrying the server's msg. For
                    // example, {"result":0,"msg":"x"} gives status 0 with "x", unless 0 is the
                    // token-error code.
                    return Response.error(new CashierIlleglStatusError(status, msg));
                }
            }

            // A body without the envelope is decoded as a whole into mClass.
            return Response.success(mGson.fromJson(jsonString, mClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    private String filterInvalidJsonFormmatBody(String body) {
        // Rewrites two literal bodies before parsing: [null] becomes an empty array, and a quoted
        // "null" becomes an empty string.
        if ("[null]".equalsIgnoreCase(body)) {
            return "[]";
        }

        if("\"null\"".equalsIgnoreCase(body)){
            return "";
        }
        return body;
    }

    private void exportResponseDebugLog(String jsonString){
        getOriginUrl();
        Trace.d("[" +mServerApiName+ "] Response:" + jsonString);
    }

    String getServerApiName() {
        return mServerApiName;
    }

    private static boolean checkJsonDataStructure(String jsonString){
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            int result = jsonObject.optInt("result");
            if(!TextUtil.isValidate(result + "")) return false;

            String msg = jsonObject.optString("msg");
            if(TextUtil.isValidate(msg)) return true;

            String data = jsonObject.optString("data");
            return TextUtil.isValidate(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;

    }

    @Override
    final protected void deliverResponse(T response) {
        // Both callbacks get the request URL as tag. onSuccessForCompat follows onSuccess and also
        // receives the filtered response text.
        if (mCallback != null) {
            mCallback.onSuccess(getUrl(), response);
            mCallback.onSuccessForCompat(getUrl(), response, mJsonResponse);
        }
    }

    @Override
    final public void deliverError(VolleyError error) {
        super.deliverError(error);

        if (mCallback != null) {
            int status = -1;
            String errorMsg = "";
            NetErrorParser.parseHttpResponseStatusCode(error);

            // The connectivity check comes first, so while offline even a token error is reported
            // as the network status and no token broadcast is sent.
            if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getApplication())) {
                status = ErrorStatus.ERROR_STATUS_NETWORK_AVALIABLE.getStatusCode();
                errorMsg = ErrorStatus.ERROR_STATUS_NETWORK_AVALIABLE.getMsg();
            } else if (error instanceof CashierStatusTokenError) {
                CashierStatusTokenError te = (CashierStatusTokenError) error;
                status = te.getStatus();
                errorMsg = te.getMsg();

                // The error object travels as a Serializable extra under the key that
                // HttpInvalidTokenReceiver.onReceive reads back.
                notifyInvalidTokenBroadcast(te);
            }else if(error instanceof  CashierIlleglStatusError){
                CashierIlleglStatusError statusError = (CashierIlleglStatusError) error;
                status = statusError.getStatus();
                errorMsg = statusError.getMsg();
            }else if(error instanceof  HttpHTMLFormatError){
                HttpHTMLFormatError htmlError = (HttpHTMLFormatError) error;
                status = htmlError.getStatus();
                errorMsg = htmlError.getMsg();
            }else{
                // Any other Volley error gets its status and message from NetErrorParser.
                status = NetErrorParser.parseApplicationErrorCode(error);
                errorMsg = NetErrorParser.parseMessageWithVolleyError(error);
            }

            mCallback.onResponseError(status, errorMsg);
        }
    }

    private void notifyInvalidTokenBroadcast(CashierStatusTokenError te) {
        Intent intent = new Intent( HttpInvalidTokenReceiver.ACTION_INVALID_TOKEN);
        intent.putExtra(HttpInvalidTokenReceiver.EXTRA_KEY_EXCEPTION_DATA, te);
        BaseApplication.getApplication().sendBroadcast(intent);
    }


    public void setRequestCallback(RequestCallback<T> callback) {
        mCallback = callback;
    }

    /*
    将json字符串转换为Map类型
     */
    @SuppressWarnings("unchecked")
    private static HashMap<String, String> convertToHashMap(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();

        return (HashMap<String, String>) gson.fromJson(json, type);
    }

    @Override
    public String getBodyContentType() {
        return PROTOCAL_CONTENT_TYPE_JSON;
    }
}
