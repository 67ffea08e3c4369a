package com.gartelor.android.compat;

/**
 * Camera update descriptor used with updateCameraPosition().
 */
public class NECameraUpdate {

    /** Optional coordinate bounds for fit-to-bounds updates. */
    public NECoordinateBounds bounds;

    /** Optional padding applied around bounds. */
    public NEPadding padding;
}
