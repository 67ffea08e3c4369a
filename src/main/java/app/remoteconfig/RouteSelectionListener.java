/*
 * Callback notified with the index of the newly selected primary route.
 */
package app.remoteconfig;

public interface RouteSelectionListener {
    void onNewPrimaryRouteSelected(int routeIndex);
}
