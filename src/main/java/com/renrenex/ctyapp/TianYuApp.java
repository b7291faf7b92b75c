/*
 * The application entry point: on creation it sets up the toast library and a location service. It
 * also gives the base application a config whose getters read live values on every call: the
 * server address from a system property, and the user id and token from UserProfileService. So a
 * login change shows up without rebuilding the config.
 */
package com.renrenex.ctyapp;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renrenex.core.SystemConstant;
import com.renrenex.core.base.ApplicationConfig;
import com.renrenex.core.base.BaseApplication;
import com.renrenex.core.db.TableConfig;
import com.renrenex.core.location.LocationService;
import com.renrenex.ctyapp.db.TableConfigImpl;
import com.renrenex.ctyapp.usercenter.UserProfileService;

public class TianYuApp extends BaseApplication {
    /** The one setting that points the app at its server; unset, the app uses SystemConstant.BASIC_URL. */
    public static final String SERVER_URL_SETTING = "ctyapp.server";

    /** True while a WeChat authorization is a login, false while it binds the account. */
    public static boolean isWechatLogin;

    /**
     * Created in onCreate, so it is null before that runs.
     */
    public LocationService locationService;

    public static String getServerUrl() {
        return System.getProperty(SERVER_URL_SETTING, SystemConstant.BASIC_URL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        locationService = new LocationService(this);
    }

    @Override
    protected ApplicationConfig onInitializeApplicationConfig() {
        return new ApplicationConfig() {
            @Override
            public String getBasicServerUrl() {
                return getServerUrl();
            }

            @Override
            public String getUserId() {
                return UserProfileService.getUserId();
            }

            @Override
            public String getProjectName() {
                return SystemConstant.PROJECT_NAME;
            }

            @Override
            public ImageLoaderConfiguration getImageLoaderConfiguration(Context ctx) {
                // Image loading uses the library's default settings for the given context.
                return new ImageLoaderConfiguration.Builder(ctx).build();
            }

            @Override
            public String getUserToken() {
                return UserProfileService.getAccessToken();
            }

            @Override
            public TableConfig getTableConfig() {
                // A new table config is created on every call.
                return new TableConfigImpl();
            }
        };
    }
}
