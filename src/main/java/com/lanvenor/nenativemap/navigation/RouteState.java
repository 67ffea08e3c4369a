/*
 * Six states a route can be in, held in NavigationStatus.routeState.
 */
package com.lanvenor.nenativemap.navigation;

public enum RouteState {
    INVALID,
    INITIALIZED,
    TRACKING,
    COMPLETE,
    OFFROUTE,
    STALE
}
