package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller: the main map view's 3 s retry of a route to a saved place that waits for
 * the marker layer and a location.
 */
public final class PendingRouteRunnable implements Runnable {
    public final DemoAppView view;
    public final LngLat destination;
    public final boolean voiceCommand;

    public PendingRouteRunnable(DemoAppView view, LngLat destination, boolean voiceCommand) {
        this.view = view;
        this.destination = destination;
        this.voiceCommand = voiceCommand;
    }

    @Override
    public void run() {
        view.findRouteToSavedPlace(destination, voiceCommand);
    }
}
