package app.remoteconfig;

/**
 * Written from its only reader (missing from the first commit): a layer of the main map screen that
 * NavigationMapScreen tells apart by its class; it reads no member of it. Nothing in the tree
 * creates one, so the branches keyed on it do not run.
 */
public final class OverviewRoute extends LayerNode {
}
