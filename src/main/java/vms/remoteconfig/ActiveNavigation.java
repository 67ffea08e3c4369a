package vms.remoteconfig;

/**
 * Written from its reader (MainMapScreen.LocationOverlayContent, which only tests for it): the
 * main map state's navigation while a navigation runs. Nothing in the tree sets one yet.
 */
public final class ActiveNavigation {
}
