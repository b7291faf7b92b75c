// Stand-in for okhttputils (com.zhy.http.okhttp): the request callback; the response is parsed off the main thread and the result or error delivered on it.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike okhttputils, no onAfter or inProgress hook exists here.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
