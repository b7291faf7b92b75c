/*
 * Wraps LocationManager for one listener: start picks the best enabled provider for the set
 * Criteria, or a coarse no-cost default, asks for updates every 5 s or 100 m on the main looper
 * and at once replays the last known fix. registerListener must come before start, and stop
 * unregisters that same listener.
 */
package com.renrenex.core.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Location client over android.location: picks a provider by the option and reports to one listener.
 */
public class LocationService {
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 100;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private Criteria mOption;
    private LocationListener mListener;

    public LocationService(Context context) {
        // Keeps the application context, so the service never holds on to the caller's activity.
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    Context getContext() {
        return mContext;
    }

    public void registerListener(LocationListener listener) {
        mListener = listener;
    }

    public Criteria getDefaultLocationClientOption() {
        Criteria option = new Criteria();
        option.setAccuracy(Criteria.ACCURACY_COARSE);
        option.setCostAllowed(false);
        return option;
    }

    public void setLocationOption(Criteria option) {
        mOption = option;
    }

    public void start() {
        String provider = mLocationManager.getBestProvider(mOption != null ? mOption : getDefaultLocationClientOption(), true);
        // Without an enabled provider or a listener, start returns silently and no updates come.
        if (provider == null || mListener == null) {
            return;
        }
        try {
            mLocationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, mListener, Looper.getMainLooper());
            Location lastLocation = mLocationManager.getLastKnownLocation(provider);
            if (lastLocation != null) {
                mListener.onLocationChanged(lastLocation);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (mListener != null) {
            mLocationManager.removeUpdates(mListener);
        }
    }
}
