package com.renrenex.core.network;

/**
 * Common net request callback
 *
 */
public abstract class RequestCallback<T> {

    /**
     * Called when a response is received.
     * @param tag the requested target url
     * @param response the server response
     */
    public abstract void onSuccess(Object tag, T response);

    /**
     * Called after {@link #onSuccess(Object, Object)} with the raw response json as well, for callers
     * that have to parse the response manually (for example map types whose keys are not serializable).
     *
     * @param tag the requested target url
     * @param response the server response
     * @param jsonStringFormResponse the raw json string of the response
     */
    public void onSuccessForCompat(Object tag, T response, String jsonStringFormResponse) {
    }

    /**
     * Called when error response is received.
     * @param status the error status code
     * @param errorMsg the error message
     */
    public abstract void onResponseError(int status, String errorMsg);

}
