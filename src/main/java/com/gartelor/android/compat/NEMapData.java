package com.gartelor.android.compat;

/**
 * Handle for drawn map data (lines, polygons).
 */
public class NEMapData {

    /** Internal identifier. */
    public String identifier;
}
