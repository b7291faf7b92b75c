/*
 * Starts a new server from AppTestSupport and prints its base URL. It then builds MainActivity
 * through Robolectric's full setup and waits for the first screen to fill. Finally it prints the
 * text of every shown, non-empty TextView, one per line.
 */
package com.renrenex.ctyapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renrenex.ctyapp.AppTestSupport.waitFor;

/** The README's start command: the stand-in server and the app (TianYuApp, MainActivity) under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Server: " + AppTestSupport.freshServer().baseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the walk yields more than 200 characters, so the printout shows loaded
        // content rather than a bare first layout.
        waitFor(() -> texts(main.getWindow().getDecorView(), new StringBuilder()).length() > 200);
        System.out.println("The first screen shows:\n" + texts(main.getWindow().getDecorView(), new StringBuilder()));
    }

    /**
     * Depth-first walk that appends into one shared builder and returns it. A node's own text
     * comes before its children's, and children follow index order. isShown also needs every
     * ancestor to be visible, so text on hidden tabs is left out.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
