package com.gartelor.android.compat;

/**
 * Marker extending NEVMMarker with a name and identifier.
 */
public class NEVMSMarker extends NEVMMarker {

    /** Drawable icon resource name. */
    public String drawableIcon;

    /** Marker name/identifier. */
    public String name;

    /** Marker identifier. */
    public int markerId;

    /**
     * Sets the marker coordinate.
     *
     * @param lat latitude
     * @param lng longitude
     */
    public void setCoordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Sets the marker identifier.
     *
     * @param id marker ID
     */
    public void setMarkerId(int id) {
        // Plain setters; the values are not validated, so a null name or duplicate id is accepted.
        this.markerId = id;
    }

    /**
     * Sets the marker name.
     *
     * @param name marker tag/name
     */
    public void setName(String name) {
        this.name = name;
    }
}
