/*
 * When run, hands the stored route string and boolean to the main map view: action type 0 finds
 * the app-action deep link route, any other type the app-action direction.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

public final class DelayedSearchRunnable implements Runnable {
    public final int actionType;
    public final String route;
    public final boolean simulate;
    public final DemoAppView view;

    public DelayedSearchRunnable(DemoAppView demoAppView, String str, boolean z, int i) {
        this.actionType = i;
        this.route = str;
        this.simulate = z;
        this.view = demoAppView;
    }

    @Override
    public final void run() {
        int i = this.actionType;
        boolean z = this.simulate;
        String str = this.route;
        DemoAppView demoAppView = this.view;
        switch (i) {
            case 0:
                demoAppView.findAppActionDeepLinkRoute(str, z);
                return;
            // The default catches every type but 0, so an unexpected type still runs a direction
            // lookup.
            default:
                demoAppView.findAppActionDirection(str, z);
                return;
        }
    }
}
