package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller: the main map view's 3 s retry (kind 6) of a navigation to shared
 * coordinates that waits for the current location.
 */
public final class DelayedNavigationRunnable implements Runnable {
    public final DemoAppView view;
    public final boolean flag;
    public final String coordinate;
    public final int kind;

    public DelayedNavigationRunnable(DemoAppView view, boolean flag, String coordinate, int kind) {
        this.view = view;
        this.flag = flag;
        this.coordinate = coordinate;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.navigationCoordinate(coordinate);
    }
}
