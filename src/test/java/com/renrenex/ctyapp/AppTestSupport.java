/*
 * Gives every Robolectric test a newly started StubServer and a logged-out app, and drives the
 * main looper until replies from other threads arrive. freshServer restarts the server on the
 * previous port and points the app at it through a system property. settlesItsReplies, used as a
 * @Rule, drains okhttp calls and cancels Volley requests after each test. waitFor underlies login,
 * await and row: it advances the looper clock in 50 ms steps and polls a condition for up to 10 s.
 * The remaining helpers find views, follow started activities and count adapter insertions.
 */
package com.renrenex.ctyapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrenex.core.network.BaseClientApi;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.mine.SelectAreaActivity;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.rest.dto.DTOLoginInfo;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in server on one port for the whole run, fresh state for every test, and waiting for replies. */
public class AppTestSupport {
    /**
     * The only live server, replaced on each freshServer call. It is static so its port carries
     * over from test to test.
     */
    private static StubServer server;

    /** Starts a fresh server (same port for the whole run, so Api's addresses stay right) and logs out. */
    public static synchronized StubServer freshServer() {
        // 0 is passed on the first call; every later call reuses the stopped server's port.
        int port = 0;
        // Pending Volley requests are cancelled before the old server stops, so their failures do
        // not reach the new test.
        requestQueue().cancelAll(request -> true);
        if (server != null) {
            port = server.port();
            server.stop();
        }
        server = StubServer.start(port);
        // The new base URL is published before the cache is cleared and clicks are re-enabled.
        System.setProperty(TianYuApp.SERVER_URL_SETTING, server.baseUrl());
        UserProfileService.clearCache();
        enableClicks();
        return server;
    }

    /**
     * For each test class's @Rule: after each test, lets the okhttp calls still under way end and runs the replies they
     * posted, and cancels Volley's, so that no reply reaches the next test's screens or its setup.
     */
    public static TestRule settlesItsReplies() {
        return new ExternalResource() {
            @Override
            protected void after() {
                // The order matters: first wait until no okhttp call is running or queued, then
                // idle the looper so the callbacks they posted run now rather than in the next
                // test, and only then cancel Volley's requests.
                Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
                waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
                shadowOf(getMainLooper()).idle();
                requestQueue().cancelAll(request -> true);
            }
        };
    }

    /** A fresh server whose seed is stubs/server/seed.json changed by edit. */
    public static StubServer freshServer(Consumer<JsonObject> edit) throws Exception {
        // The path is relative to the working directory, and edit changes the parsed seed in
        // place.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only for this call and cleared in finally, even if the start fails,
        // so a later plain freshServer() does not see it.
        System.setProperty("stubserver.seed", file.getPath());
        try {
            return freshServer();
        } finally {
            System.clearProperty("stubserver.seed");
        }
    }

    /** RestApi's Volley queue; replies to the test before would otherwise reach its screens, still alive, during this one. */
    public static RequestQueue requestQueue() {
        try {
            // Reads BaseClientApi's private mRequestQueue from the RestApi singleton. A reflection
            // failure becomes an AssertionError, which fails the test.
            Field queue = BaseClientApi.class.getDeclaredField("mRequestQueue");
            queue.setAccessible(true);
            return (RequestQueue) queue.get(RestApi.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** ButterKnife re-enables clicks on the next main-loop pass; a test that ends right after a click drops that pass. */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Passing null as the instance sets the static field, so the first click of every test
            // gets through.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the server as LoginActivity does (seed user 1 unless told otherwise). */
    public static void login(String phone, String password) {
        // On success the reply is stored through UserProfileService, and an error reply fails the
        // test. waitFor's catch only takes Exception, so an AssertionError thrown from a callback
        // while the looper runs reaches the test unchanged.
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
        // Login counts as complete once a user id is present.
        waitFor(() -> UserProfileService.getUserId() != null);
    }

    public static void login() {
        login("13800000000", "123456");
    }

    /** Waits for a RestApi call's reply; an error reply fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Consumer<RequestCallback<T>> call) {
        // Slot 0 holds the response and slot 1 records that a reply came; the array lets the
        // anonymous callback write to it. The separate flag tells a null response apart from no
        // reply yet.
        final Object[] reply = {null, false};
        call.accept(new RequestCallback<T>() {
            @Override
            public void onSuccess(Object tag, T response) {
                reply[0] = response;
                reply[1] = true;
            }

            @Override
            public void onResponseError(int status, String errorMsg) {
                fail(errorMsg);
            }
        });
        waitFor(() -> (Boolean) reply[1]);
        return (T) reply[0];
    }

    /**
     * Runs the main looper with the clock moving (frames, delays) until the condition holds (replies arrive on
     * other threads), for at most 10 s.
     */
    public static void waitFor(Callable<Boolean> condition) {
        // The deadline uses wall-clock time, not the looper's clock. Each round advances the
        // looper 50 ms, so due frames and delays run, then sleeps 20 ms of real time so other
        // threads can deliver.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                // Boolean.TRUE.equals treats a null result as false instead of throwing.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Checked exceptions from the condition or from the sleep fail the test as
            // AssertionErrors.
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    /** Clicks, then runs what the click posted (ButterKnife re-enables its clicks that way). */
    public static void tap(View view) {
        view.performClick();
        // Runs the tasks the click posted that are due now, without moving the clock.
        shadowOf(getMainLooper()).idle();
    }

    /** The next started screen of the class, skipping others. */
    public static Intent next(Activity from, Class<?> screen) {
        Intent next;
        do {
            // Each call takes an intent off the queue, so skipped intents are lost to later calls,
            // and an intent without a component never matches.
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertNotNull("no " + screen.getSimpleName() + " started", next);
        return next;
    }

    /** The shown text view under root whose text contains the given one. */
    public static TextView find(View root, String text) {
        // A depth-first search that checks the view before its children. A TextView only matches
        // if isShown, which also requires its ancestors to be visible; the first match in child
        // order is returned, or null.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        // The loop condition checks that root is a ViewGroup, so leaf views skip the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How many rows the adapter is told were inserted from now on (the count in its only element). */
    public static int[] insertedRows(RecyclerView.Adapter<?> adapter) {
        // A one-element array lets the caller read counts added after this returns. Only
        // insertions are added; removals never reduce the count.
        int[] inserted = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        return inserted;
    }

    /** The list row showing the text, once laid out. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        waitFor(() -> {
            // Only rows currently laid out are searched, and the loop stops once a row is found.
            // The result is the list's direct child that contains the text.
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                row[0] = find(list.getChildAt(i), text) != null ? list.getChildAt(i) : null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Follows the caller into SelectAreaActivity, taps the names level by level and hands the result back. */
    public static void pickArea(Activity caller, String... names) {
        // Consumes the caller's started intents up to and including the picker's.
        Intent started = next(caller, SelectAreaActivity.class);
        // The picker is built from that intent and taken through create, start and resume by
        // setup.
        SelectAreaActivity picker = Robolectric.buildActivity(SelectAreaActivity.class, started).setup().get();
        for (String name : names) {
            // row waits until each name appears, which gives each level's list time to load before
            // the click.
            row((RecyclerView) picker.findViewById(R.id.select_address_recyclerview), name).performClick();
        }
        // The picker finishing signals that the last level was chosen.
        waitFor(picker::isFinishing);
        // The picker's result code and data are delivered to the caller's onActivityResult.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
