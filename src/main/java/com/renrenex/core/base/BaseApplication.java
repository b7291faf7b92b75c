/*
 * Application base that publishes its single instance through a static getter and builds the
 * ApplicationConfig lazily from the subclass.
 */
package com.renrenex.core.base;

import android.app.Application;

import com.renrenex.core.file.ImageLoaderManager;

/**
 * basic {@link Application} container
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication mBaseApplication;

    private ApplicationConfig mApplicationConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before ImageLoaderManager.init, so code run from there can already use
        // getApplication; before onCreate the getter returns null.
        mBaseApplication = this;
        ImageLoaderManager.init();
    }

    public void exit() {
        ScreenManager.exitSystem();
    }

    public static BaseApplication getApplication() {
        return mBaseApplication;
    }

    protected abstract ApplicationConfig onInitializeApplicationConfig();

    public final ApplicationConfig getApplicationConfig() {
        // Built by the subclass on first request, then cached.
        if (mApplicationConfig == null) {
            mApplicationConfig = onInitializeApplicationConfig();
        }
        return this.mApplicationConfig;
    }
}
