package app.remoteconfig;

/**
 * The route sheet's travel mode picked (the intent of RouteOverviewComponents' mode selector, whose
 * form R8 lost): the mode key of a RouteModeItem ("auto", "pedestrian", ..., "transit").
 */
public final class RouteModeSelected extends SavedPlacesEvent {
    public final String mode;

    public RouteModeSelected(String mode) {
        this.mode = mode;
    }
}
