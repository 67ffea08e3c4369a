/*
 * Implements the marker callback with empty bodies, so both created markers and failure messages
 * are received and then ignored.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.Marker;

import app.remoteconfig.MarkerCallback;

class NavigationMarkerCallback implements MarkerCallback {

    NavigationMarkerCallback() {

    }

    @Override
    public void onMarkerCreated(Marker marker) {

    }

    @Override
    public void onFailed(String result) {

    }

}
