package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller: the main map view's route restore, retried (kind 0) every second until
 * the map controller exists.
 */
public final class ActiveCheckRunnable implements Runnable {
    public final DemoAppView view;
    public final int kind;

    public ActiveCheckRunnable(DemoAppView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.checkRouteRestore();
    }
}
