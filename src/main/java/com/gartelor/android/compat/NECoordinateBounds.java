package com.gartelor.android.compat;

/** A geographic bounding box that a camera update fits; the compat layer reads none of its values. */
public class NECoordinateBounds {
}
