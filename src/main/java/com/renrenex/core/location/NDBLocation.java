/*
 * Holds one location record: an NDBAddress, a list of NDBPoi entries and a description text, each
 * with a getter and setter. LocationManage stores instances under the "location" preference key
 * and reads the address back.
 */
package com.renrenex.core.location;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

public class NDBLocation extends BaseDataTransferObject{
    private NDBAddress address;
    private String locationDescribe;

    public List<NDBPoi> getPoi() {
        return poi;
    }

    public void setPoi(List<NDBPoi> poi) {
        this.poi = poi;
    }

    private List<NDBPoi> poi;

    public NDBAddress getAddress() {
        return address;
    }

    public void setAddress(NDBAddress address) {
        this.address = address;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    /**
     * Prints poi first, then address and the quoted description, each through its own toString.
     */
    @Override
    public String toString() {
        return "NDBLocation{" +
                "poi=" + poi +
                ", address=" + address +
                ", locationDescribe='" + locationDescribe + '\'' +
                '}';
    }
}
