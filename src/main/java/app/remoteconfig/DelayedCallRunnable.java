package app.remoteconfig;

import android.net.Uri;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

import java.util.List;

/**
 * Written from its callers: the main map view's 3 s retries of a request that found the map not
 * ready; kind selects the request to run again with its argument: 3 a shared location link, 4 a
 * quick route through the given points.
 */
public final class DelayedCallRunnable implements Runnable {
    public final DemoAppView view;
    public final boolean flag;
    public final Object argument;
    public final int kind;

    public DelayedCallRunnable(DemoAppView view, boolean flag, Object argument, int kind) {
        this.view = view;
        this.flag = flag;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 3:
                view.deepLinkingShareMyLocation((Uri) argument);
                break;
            case 4:
                view.findQuickRoute((List<RoutePointData>) argument);
                break;
            default:
                break;
        }
    }
}
