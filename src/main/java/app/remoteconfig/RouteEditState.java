package app.remoteconfig;

/**
 * Written from its callers (SearchSheetKt): which route point the search sheet is editing. The
 * main map's state keeps it as its routePointType (an AbstractMarker2, the merged base of the
 * app's small state classes); the sheet compares it with {@link RouteEditIdle#INSTANCE} and reads
 * the {@link EditTarget} of {@link StartEdit}, {@link PointEdit} and {@link StopEdit}.
 */
public abstract class RouteEditState extends AbstractMarker2 {
}
