package vms.remoteconfig;

import app.remoteconfig.RouteState2;

/**
 * Written from its reader (MainMapScreen.LocationOverlayContent, which only tests for it): the
 * route state of a trip being planned. Nothing in the tree makes one yet.
 */
public final class PlannerTripDetails extends RouteState2 {
}
