/*
 * Observes location updates and, for each non-null location, redraws the navigation map on the
 * presenter's view. Along the way it may turn off the presenter's tracking flag.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.location.Location;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$2 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$2(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(Location location) {
        if (location != null) {
            NavigationPresenter navigationPresenter = this.subscriber.presenter;
            NavigationContract.View view = navigationPresenter.view;
            // Tracking is switched off when it is on while the recenter button is hidden; if the
            // button is already showing, the flag is left alone.
            if (navigationPresenter.trackingEnabled && !view.isRecenterButtonVisible()) {
                navigationPresenter.trackingEnabled = false;
            }
            // The map update runs whatever the tracking flag is.
            view.updateNavigationMap(location);
        }
    }

    @Override
    public void onChanged(Object value) {
        onChanged((Location) value);
    }
}
