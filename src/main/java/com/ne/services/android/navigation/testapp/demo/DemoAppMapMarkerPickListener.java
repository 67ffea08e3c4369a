package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.MarkerPickListener;
import com.lanvenor.nenativemap.MarkerPickResult;

/**
 * Implements the MarkerPickListener for the navigation demo app, forwarding marker selection events
 * to the presenter's view.
 */
public class DemoAppMapMarkerPickListener implements MarkerPickListener {
    public final DemoAppPresenter presenter;

    public DemoAppMapMarkerPickListener(DemoAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMarkerPick(MarkerPickResult markerPickResult, float f, float f2) {

        // The two float arguments are ignored; only the pick result goes to the view.
        presenter.view.mapMarkerSelected(markerPickResult);
    }
}
