package com.gartelor.services.android.navigation.ui.v5.addstop;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;

/**
 * Written from its callers (AddStopSheet's host, AddStopFinder): the route still ahead, as the
 * points it passes from the current location to the destination, and the speed it is driven at
 * (metres a second), from which a detour's time follows.
 */
public final class AddStopRoute {
    public final List<LngLat> points;
    public final double metresPerSecond;

    public AddStopRoute(List<LngLat> points, double metresPerSecond) {
        this.points = points;
        this.metresPerSecond = metresPerSecond;
    }
}
