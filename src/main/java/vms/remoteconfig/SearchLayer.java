package vms.remoteconfig;

import app.remoteconfig.LayerNode;

/**
 * Written from its reader (MainMapScreen.LocationOverlayContent, which only tests for it): the search (home) layer
 * of the main map screen. Nothing in the tree makes one yet, so the branches keyed on it do not
 * run.
 */
public final class SearchLayer extends LayerNode {
}
