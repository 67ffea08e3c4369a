/*
 * Callback that receives a route monitor status as a string.
 */
package com.lanvenor.nenativemap;

public interface OnNavigatorRouteMonitorStatusListener {
    void onRouteMonitorStatus(final String status);
}
