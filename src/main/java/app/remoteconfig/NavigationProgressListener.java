package app.remoteconfig;

import android.location.Location;

import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView, which hands it to the navigation it starts): each progress
 * fix becomes the view's current location, so the map view knows where the user is when navigation
 * ends.
 */
public final class NavigationProgressListener implements ProgressChangeListener {
    public final DemoAppView view;

    public NavigationProgressListener(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void onProgressChange(Location location, NavigationStatus status) {
        if (location != null) {
            view.currentLocation = location;
        }
    }
}
