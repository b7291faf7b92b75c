/*
 * Platform listener bound to one LocationService. Each fix starts its own thread for the blocking
 * Geocoder lookup; only an address with a locality goes on, so a fix without a city is dropped and
 * updates keep arriving. The NDBLocation is saved, updates are stopped and the event is posted, in
 * that order, all from that worker thread.
 */
package com.renrenex.core.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import com.renrenex.core.preferences.GlobalPreference;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * Turns the first resolvable fix into an NDBLocation, saves it as "location", posts it and stops the service.
 */
public class LocationListener implements android.location.LocationListener {
    private final LocationService mLocationService;

    public LocationListener(LocationService locationService) {
        mLocationService = locationService;
    }

    @Override
    public void onLocationChanged(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // maxResults 1 asks for a single address; getFromLocation can block on the
                    // network, which is why this runs off the main thread.
                    List<Address> addresses = new Geocoder(mLocationService.getContext(), Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        onAddressResolved(addresses.get(0));
                    }
                } catch (IOException e) {
                    // A geocoder I/O failure is only logged, so that fix yields nothing and
                    // updates continue.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void onAddressResolved(Address address) {
        NDBAddress ndbAddress = new NDBAddress();
        ndbAddress.province = address.getAdminArea();
        ndbAddress.city = address.getLocality();
        ndbAddress.district = address.getSubLocality();
        NDBPoi poi = new NDBPoi();
        poi.name = address.getFeatureName();
        NDBLocation ndbLocation = new NDBLocation();
        ndbLocation.setAddress(ndbAddress);
        // The poi list always holds exactly one entry, built from the feature name, which may be
        // null.
        ndbLocation.setPoi(Collections.singletonList(poi));
        ndbLocation.setLocationDescribe(address.getAddressLine(0));
        GlobalPreference.getInstance().saveObject("location", ndbLocation);
        mLocationService.stop();
        EventBus.getDefault().post(ndbLocation);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
