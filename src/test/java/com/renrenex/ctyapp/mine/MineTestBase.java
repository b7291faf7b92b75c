/*
 * Shared base for the Mine screen tests. Each test gets a new stub server before it runs. The
 * static helpers open screens or build them from the intent an earlier screen started, tap and
 * type into views, and read text, the latest toast and the clipboard. call sends one request and
 * blocks until it is answered. Helpers that act on a screen first run waitFor(() -> true), so
 * replies queued by earlier steps are applied before the tap or read.
 */
package com.renrenex.ctyapp.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.AppTestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import stubserver.StubServer;


/** Fresh server per test; opening, following and tapping the Mine area's screens (and AppTestSupport's helpers). */
abstract class MineTestBase extends AppTestSupport {
    @Rule
    public final TestRule settles = settlesItsReplies();

    /** Stopping it makes the screens' requests fail; freshServer() then starts a new one. */
    StubServer server;

    @Before
    public void startFreshServer() {
        // A new server per test keeps data written by one test out of the next, and this field is
        // the one tests stop or replace.
        server = freshServer();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Sends one request as the screens do; "ok" or the server's refusal. */
    static String call(Consumer<RequestCallback<Object>> request) {
        // The one-element array lets the anonymous callback write a result that the lambda below
        // can poll. A null entry means there is no reply yet.
        String[] answer = new String[1];
        request.accept(new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object tag, Object response) {
                answer[0] = "ok";
            }

            @Override
            public void onResponseError(int status, String errorMsg) {
                // Every failure is reduced to its message. A null message leaves the answer unset,
                // so the wait is not satisfied by that reply.
                answer[0] = errorMsg;
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // next(from, screen) returns the intent the earlier screen started, so the new screen gets
        // that intent's extras.
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /** Scrolls to the last item, as a user reading on does. */
    static boolean scrolledToEnd(RecyclerView list) {
        // This always returns true so it can sit first in a waitFor condition. It scrolls again on
        // each poll, as load-more pages append rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return true;
    }

    static void click(Activity screen, int id) {
        // The empty waits run pending work before the tap, so the view is in its loaded state.
        // They run again after it, so the click's effects have landed.
        waitFor(() -> true);
        screen.findViewById(id).performClick();
        waitFor(() -> true);
    }

    static String toast() {
        waitFor(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // This reads the first item of the primary clip, so it reflects only the most recent copy.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
