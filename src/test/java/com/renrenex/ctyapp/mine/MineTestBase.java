package com.renrenex.ctyapp.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrenex.core.network.RequestCallback;
import com.renrenex.ctyapp.AppTestSupport;
import com.renrenex.ctyapp.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Fresh server per test; opening, following and tapping the Mine area's screens. */
abstract class MineTestBase {

    @Before
    public void freshServer() {
        AppTestSupport.freshServer();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Sends one request as the screens do; "ok" or the server's refusal. */
    static String call(Consumer<RequestCallback<Object>> request) {
        String[] answer = new String[1];
        request.accept(new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object tag, Object response) {
                answer[0] = "ok";
            }

            @Override
            public void onResponseError(int status, String errorMsg) {
                answer[0] = errorMsg;
            }
        });
        settle(() -> answer[0] != null);
        return answer[0];
    }

    /** The next started screen of the class, skipping others. */
    static Intent next(Activity from, Class<?> screen) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertNotNull("no " + screen.getSimpleName() + " started", next);
        return next;
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /** Runs the main looper with the clock moving (frames, delays) until the condition holds; at most 10 s. */
    static void settle(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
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

    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row showing the text, once laid out. */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        settle(() -> {
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                row[0] = find(list.getChildAt(i), text) != null ? list.getChildAt(i) : null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Scrolls to the last item, as a user reading on does. */
    static boolean scrolledToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return true;
    }

    static void click(Activity screen, int id) {
        settle(() -> true);
        screen.findViewById(id).performClick();
        settle(() -> true);
    }

    static String toast() {
        settle(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Follows the caller into SelectAreaActivity, taps the names level by level and hands the result back. */
    static void pickArea(Activity caller, String... names) {
        Intent started = next(caller, SelectAreaActivity.class);
        SelectAreaActivity picker = Robolectric.buildActivity(SelectAreaActivity.class, started).setup().get();
        for (String name : names) {
            row((RecyclerView) picker.findViewById(R.id.select_address_recyclerview), name).performClick();
        }
        settle(picker::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
