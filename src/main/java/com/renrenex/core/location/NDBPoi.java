/*
 * Serializable place name; LocationListener puts one in each NDBLocation's poi list.
 */
package com.renrenex.core.location;

import java.io.Serializable;

/**
 * A named place near a location.
 */
public class NDBPoi implements Serializable {
    public String name;

    @Override
    public String toString() {
        return "NDBPoi{name='" + name + "'}";
    }
}
