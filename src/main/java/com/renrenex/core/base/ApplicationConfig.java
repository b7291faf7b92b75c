package com.renrenex.core.base;

import android.content.Context;

import com.renrenex.core.db.TableConfig;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stipulated project {@link Application} must achieve the basic configuration interface
 */

public interface ApplicationConfig {
    /** Gain to product server address */
    String getBasicServerUrl();

    /** Access to a unique user logo */
    String getUserId();

    /** Program name */
    String getProjectName();

    /** Achieve configuration {@link ImageLoader#init(ImageLoaderConfiguration)} */
    ImageLoaderConfiguration getImageLoaderConfiguration(Context ctx);

    /** Acquire a token cooccurrence */
    String getUserToken();

    /** Acquire db config */
    TableConfig getTableConfig();
}
