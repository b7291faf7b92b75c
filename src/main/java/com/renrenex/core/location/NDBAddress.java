/*
 * Serializable holder of province, city and district; it is saved inside NDBLocation, so changing
 * its fields changes the default serial version and older saved data no longer reads back.
 */
package com.renrenex.core.location;

import java.io.Serializable;

/**
 * Province, city and district of a location.
 */
public class NDBAddress implements Serializable {
    public String province;
    public String city;
    public String district;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "NDBAddress{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                '}';
    }
}
