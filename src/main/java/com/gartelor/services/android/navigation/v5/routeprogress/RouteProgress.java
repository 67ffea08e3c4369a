package com.gartelor.services.android.navigation.v5.routeprogress;

/**
 * Written from its callers (OffRoute, OffRouteDetector): the progress along the route that an
 * off-route check is handed. The navigator's NavigationStatus carries the progress itself, and
 * OffRouteDetector decides from that status, so nothing reads a member of this class.
 */
public class RouteProgress {
}
