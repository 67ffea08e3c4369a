package app.remoteconfig;

/**
 * Written from its callers (LayoutType, LocationPinComponents.StatusIcon and StatusRow,
 * RouteItemContent): the marker kind of a route point in the route editor. LayoutType's WRAP is the
 * start, LOOSE the destination and TIGHT the plain kind; CustomDimension is a numbered stop,
 * carrying its label.
 */
public abstract class DimensionPresets {
    /**
     * Written from its readers (CleanupTask case 4 and its Kotlin copy ResetMapStateContinuation,
     * where R8 put this static): whether the map's free-drive road snapping was switched on for a
     * transit ride; the map reset clears it and switches the snapping off.
     */
    public static boolean roadSnapEnabled;
}
