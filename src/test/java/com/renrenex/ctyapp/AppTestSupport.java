package com.renrenex.ctyapp;

import com.android.volley.RequestQueue;
import com.renrenex.core.network.BaseClientApi;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.usercenter.UserProfileService;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in server on one port for the whole run, fresh state for every test, and waiting for replies. */
public class AppTestSupport {
    private static StubServer server;

    /** Starts a fresh server (same port for the whole run, so Api's addresses stay right) and logs out. */
    public static synchronized StubServer freshServer() {
        int port = 0;
        cancelRequests();
        if (server != null) {
            port = server.port();
            server.stop();
        }
        server = StubServer.start(port);
        System.setProperty(TianYuApp.SERVER_URL_SETTING, server.baseUrl());
        UserProfileService.clearCache();
        enableClicks();
        return server;
    }

    /** Replies to the test before would otherwise reach its screens, still alive under Robolectric, during this one. */
    private static void cancelRequests() {
        try {
            Field queue = BaseClientApi.class.getDeclaredField("mRequestQueue");
            queue.setAccessible(true);
            ((RequestQueue) queue.get(RestApi.get())).cancelAll(request -> true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** ButterKnife re-enables clicks on the next main-loop pass; a test that ends right after a click drops that pass. */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the server as LoginActivity does (seed user 1 unless told otherwise). */
    public static void login(String phone, String password) {
        RestApi.get().userLogin(phone, password, new RequestCallback<DTOLoginInfo>() {
            @Override
            public void onSuccess(Object tag, DTOLoginInfo response) {
                UserProfileService.newOrUpdateLoginInfo(response);
            }

            @Override
            public void onResponseError(int status, String errorMsg) {
                fail(errorMsg);
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserProfileService.getUserId() != null;
            }
        });
    }

    public static void login() {
        login("13800000000", "123456");
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), for at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }
}
