package com.gartelor.android.compat;

/** The padding kept around bounds in a camera update; the compat layer reads none of its values. */
public class NEPadding {
}
