/*
 * Keeps the current location as one NDBLocation object under the preference key "location". The
 * personalSetLocation methods overwrite it and getLocationProvince reads it back. The start and
 * stop methods drive a LocationService with a LocationListener bound to it.
 */
package com.renrenex.core.location;

import com.renrenex.core.preferences.GlobalPreference;

public class LocationManage {

    public static String getLocationProvince() {
        GlobalPreference pref = GlobalPreference.getInstance();
        NDBLocation lo = (NDBLocation) pref.getObject("location");
        return lo.getAddress().getProvince();
    }

    public static void startLocationService(LocationService locationService){
        // The listener and the default option are set before start(), so the first fix already
        // goes through them.
        locationService.registerListener( new LocationListener(locationService));
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    public static void stopLocationService(LocationService locationService){
        locationService.stop();
    }


    public static void personalSetLocation(String city) {
        // Builds a fresh location instead of editing the stored one, so any saved poi list and
        // description are replaced along with the address.
        NDBLocation location = new NDBLocation();
        NDBAddress address = new NDBAddress();
        address.city = city;
        location.setAddress(address);
        GlobalPreference.getInstance().saveObject("location", location);
    }

    public static void personalSetLocation(String province, String city, String district) {
        NDBLocation location = new NDBLocation();
        NDBAddress address = new NDBAddress();
        address.province = province;
        address.city = city;
        address.district = district;
        location.setAddress(address);
        GlobalPreference.getInstance().saveObject("location", location);
    }
}
