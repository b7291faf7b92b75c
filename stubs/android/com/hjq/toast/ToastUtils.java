// Stand-in for hjq ToastUtils (com.hjq.toast): shows a short Android Toast from any thread, replacing the one still on screen.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Posts each toast to the main looper and cancels the previous one first; calling show before init
 * throws IllegalStateException.
 */
public final class ToastUtils {

    private static Application application;
    private static Handler handler;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
        handler = new Handler(Looper.getMainLooper());
    }

    public static void show(final CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }
}
