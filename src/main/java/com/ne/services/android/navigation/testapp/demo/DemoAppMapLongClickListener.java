package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.LngLat;

import app.remoteconfig.MapLongClickListener;

/**
 * Implements the MapLongClickListener for the navigation demo app, forwarding map long click events
 * to the presenter's view.
 */
public class DemoAppMapLongClickListener implements MapLongClickListener {
    public final DemoAppPresenter presenter;

    public DemoAppMapLongClickListener(DemoAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMapLongClick(LngLat lngLat) {
        // Goes straight to the view and skips the presenter's own logic. Returns true, so the long
        // click counts as handled.
        presenter.view.mapLongClicked(lngLat);
        return true;
    }
}
