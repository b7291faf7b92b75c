/*
 * Finishes every activity on LifeCycleActivity's stack, looping over a copy, then empties the
 * stack at once rather than waiting for each onDestroy.
 */
package com.renrenex.core.base;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Ends every screen kept on the LifeCycleActivity stack.
 */
public class ScreenManager {

    public static void exitSystem() {
        for (Activity activity : new ArrayList<>(LifeCycleActivity.ACTIVITY_STACK)) {
            activity.finish();
        }
        LifeCycleActivity.ACTIVITY_STACK.clear();
    }
}
