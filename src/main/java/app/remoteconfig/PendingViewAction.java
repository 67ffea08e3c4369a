package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView.pendingViewAction): an action on the main map view that waits
 * until the view can run it.
 */
public interface PendingViewAction {
    void run(DemoAppView view);
}
