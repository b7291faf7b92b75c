/*
 * Callback that skips the library's response validation and reads the body as a String. It returns
 * the body for 2xx codes and throws an Exception carrying the body text for any other code.
 */
package com.renrenex.ctyapp.utils;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class StringCallbback extends Callback<String> {
    @Override
    public boolean validateReponse(Response response, int id) {
        return true;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        if (response.code() >= 200 && response.code() < 300) {
            return response.body().string();
        }
        throw new Exception(response.body().string());
    }
}
