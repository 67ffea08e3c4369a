/*
 * Forwards lifecycle events to the wrapped NavigationMapRoute: ON_START reaches onStart, ON_STOP
 * reaches onStop, and every other event is ignored.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NavigationMapRoute_LifecycleAdapter {

    public final NavigationMapRoute mapRoute;

    public NavigationMapRoute_LifecycleAdapter(NavigationMapRoute navigationMapRoute) {
        this.mapRoute = navigationMapRoute;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger registry) {
        boolean hasLogger = registry != null;
        // The ON_ANY pass does nothing, because no handler here listens to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call goes straight through; with one, it runs only if
            // approveCall allows this method name with type mask 1.
            if (!hasLogger || registry.approveCall("onStart", 1)) {
                mapRoute.onStart();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || registry.approveCall("onStop", 1)) {
                mapRoute.onStop();
            }
        }
    }

}
