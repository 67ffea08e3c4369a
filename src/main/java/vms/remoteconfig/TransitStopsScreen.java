package vms.remoteconfig;

import app.remoteconfig.TrackingEvent;

/**
 * Written from its reader (vms MainMapScreen, which only tests the transit screen's current page for
 * it): a page of the transit screen. Nothing in the tree makes one yet, so the branch keyed on it
 * does not run.
 */
public final class TransitStopsScreen implements TrackingEvent {
}
