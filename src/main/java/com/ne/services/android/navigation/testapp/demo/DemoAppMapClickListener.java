package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.LngLat;

import app.remoteconfig.MapClickListener;

/**
 * Implements the MapClickListener for the navigation demo app, forwarding map click events
 * to the presenter.
 */
public class DemoAppMapClickListener implements MapClickListener {
    public final DemoAppPresenter presenter;

    public DemoAppMapClickListener(DemoAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMapClick(LngLat lngLat) {
        // Returns true, so the click counts as handled.
        presenter.onMapClicked(lngLat);
        return true;
    }
}
