package app.remoteconfig;

/**
 * Written from its callers (LayoutType, LocationPinComponents.StatusIcon and StatusRow,
 * RouteItemContent): the marker kind of a route point in the route editor. LayoutType's WRAP is the
 * start, LOOSE the destination and TIGHT the plain kind; CustomDimension is a numbered stop,
 * carrying its label.
 */
public abstract class DimensionPresets {
}
