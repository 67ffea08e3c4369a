package com.zentatec.ngx.sdktools.onebox.fragments;

import com.zentatec.ngx.SKCoordinate;

/*
 * Written from its callers: the search box's shared state (which field is searched for, the UI mode, the
 * autocomplete key and the position that results are measured from).
 */
public class OneBoxManager {
    /** 0: the single search box; 1: a field of the place selection or taxi screens. */
    public static int UI_MODE;
    /** The route or taxi field that a picked result fills. */
    public static int SELECTED_FIELD;
    public static String autocompleteKey;
    private static double[] currentPosition;

    /** The position as {latitude, longitude}; null until one is set. */
    public static double[] getCurrentPosition() {
        return currentPosition;
    }

    public static void setCurrentPosition(SKCoordinate position) {
        currentPosition = position == null ? null : new double[]{position.getLatitude(), position.getLongitude()};
    }
}
