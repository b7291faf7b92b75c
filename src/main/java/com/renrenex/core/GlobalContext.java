/*
 * Static shortcuts that read the server URL, user id, project name, image-loader settings, access
 * token and table config from the ApplicationConfig of the running BaseApplication. Each call goes
 * through BaseApplication.getApplication(), so these work only after the application's onCreate
 * has stored its instance. The config object is built on the first of these calls and reused
 * afterwards.
 */
package com.renrenex.core;

import android.content.Context;

import com.renrenex.core.base.BaseApplication;
import com.renrenex.core.db.TableConfig;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class GlobalContext {
    public static String getServerUrl() {
        return BaseApplication.getApplication().getApplicationConfig().getBasicServerUrl();
    }

    public static String getUniqueUserId() {
        return BaseApplication.getApplication().getApplicationConfig().getUserId();
    }

    public static String getProjectName() {
        return BaseApplication.getApplication().getApplicationConfig().getProjectName();
    }

    public static ImageLoaderConfiguration getImageLoaderConfiguration(Context ctx) {
        return BaseApplication.getApplication().getApplicationConfig().getImageLoaderConfiguration(ctx);
    }

    public static String getAccessToken() {
        return BaseApplication.getApplication().getApplicationConfig().getUserToken();
    }

    public static TableConfig getTableConfig() {
        return BaseApplication.getApplication().getApplicationConfig().getTableConfig();
    }
}
