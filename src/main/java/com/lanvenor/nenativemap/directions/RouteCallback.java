/*
 * Receives route results; Directions posts both methods on the main thread.
 */
package com.lanvenor.nenativemap.directions;

public interface RouteCallback {
    public void onSuccess(RouteResponse routeResponse);
    public void onFailure(RouteResponse routeResponse);
}
