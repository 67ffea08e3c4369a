package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): a layer of the main map screen that place
 * details can be opened over; LocationOverlayKt.unwrapLayer follows a chain of LocationDetails
 * back to it. Its callers read no member of it.
 */
public abstract class RootLayer extends LayerNode {
}
