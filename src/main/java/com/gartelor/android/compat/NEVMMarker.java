package com.gartelor.android.compat;

/**
 * Base marker data class containing coordinate and icon information.
 */
public class NEVMMarker {

    /** Latitude coordinate. */
    public double lat;

    /** Longitude coordinate. */
    public double lng;

    /** Icon object. */
    public Object icon;

    /** Marker type constant. */
    public int type;

    /** Bearing angle. */
    public int angle;

    /** Visibility flag. */
    public boolean visible = true;

    /** Interactive flag. */
    public boolean interactive = true;

    /** Custom info string. */
    public String infoString;

    /** Group identifier. */
    public String groupId;
}
