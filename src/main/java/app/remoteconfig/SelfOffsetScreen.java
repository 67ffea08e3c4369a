package app.remoteconfig;

/**
 * Written from its only reader (MapEventHandler, which only tests for it when the waypoint is
 * cleared: a screen that keeps its own camera offset): a layer of the main map screen. Nothing in
 * the tree creates one, so the branches keyed on it do not run.
 */
public final class SelfOffsetScreen extends LayerNode {
}
