/*
 * AppCompatActivity base that records every live instance in the shared ACTIVITY_STACK from
 * onCreate until onDestroy, so ScreenManager and popSpecificActivity can finish screens from
 * anywhere. It also starts other activities through one private intent builder.
 */
package com.renrenex.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that keeps the stack of running screens and opens other screens.
 */
public abstract class LifeCycleActivity extends AppCompatActivity {
    /**
     * Static and package-visible so ScreenManager can read it; entries are in creation order and
     * leave on destroy.
     */
    static final List<Activity> ACTIVITY_STACK = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ACTIVITY_STACK.add(this);
    }

    @Override
    protected void onDestroy() {
        ACTIVITY_STACK.remove(this);
        super.onDestroy();
    }

    public static void popSpecificActivity(Class<?> clazz) {
        // Loops over a copy because removing from the list being iterated would throw
        // ConcurrentModificationException; matching is by exact class, so subclasses of clazz stay
        // open.
        for (Activity activity : new ArrayList<>(ACTIVITY_STACK)) {
            if (activity.getClass() == clazz) {
                ACTIVITY_STACK.remove(activity);
                activity.finish();
            }
        }
    }

    public void launchScreen(Class<? extends Activity> clazz) {
        launchScreen(clazz, null);
    }

    public void launchScreen(Class<? extends Activity> clazz, Bundle bundle) {
        startActivity(buildIntent(clazz, bundle));
    }

    public void launchScreenForResult(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(buildIntent(clazz, null), requestCode);
    }

    public void launchScreenInNewTask(Class<? extends Activity> clazz) {
        Intent intent = buildIntent(clazz, null);
        // NEW_TASK with CLEAR_TASK clears the existing task and starts the target as the root of a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private Intent buildIntent(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
