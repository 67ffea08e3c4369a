/*
 * Observes the destination value and adds a marker at each non-null point on the presenter's view.
 * Null values are ignored.
 */
package com.gartelor.services.android.navigation.ui.v5;

import org.maplibre.geojson.Point;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$1 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$1(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(Point markerPoint) {
        if (markerPoint != null) {
            this.subscriber.presenter.view.addMarker(markerPoint);
        }
    }

    /**
     * The untyped callback casts and delegates, so any value other than a Point or null fails with
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        onChanged((Point) value);
    }
}
