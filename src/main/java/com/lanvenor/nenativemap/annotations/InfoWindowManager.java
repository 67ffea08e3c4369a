package com.lanvenor.nenativemap.annotations;

import java.util.ArrayList;

import app.remoteconfig.InfoWindow;

/**
 * Written from its reader (MarkerCreatedListener2): the info windows open on the map and the
 * adapter that the marker's selector sets on it.
 */
public final class InfoWindowManager {
    public Object callback;
    public final ArrayList<InfoWindow> tasks = new ArrayList<>();
}
