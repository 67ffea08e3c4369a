package com.belrarix.gpsdrivingroute.database.recentsearch;

import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;

/*
 * Written from its callers (the older shell's search screen): a recent or found place, the shell's
 * RecentLocationTable under its older member names.
 */
public class RecentSearchItem extends RecentLocationTable {
    public String getName() {
        return getLocationName();
    }

    public void setName(String name) {
        setLocationName(name);
    }

    public String getAddress() {
        return getLocationAddress();
    }

    public void setAddress(String address) {
        setLocationAddress(address);
    }

    public String getLatitude() {
        return getLocationLatitude();
    }

    public void setLatitude(String latitude) {
        setLocationLatitude(latitude);
    }

    public String getLongitude() {
        return getLocationLongitude();
    }

    public void setLongitude(String longitude) {
        setLocationLongitude(longitude);
    }
}
