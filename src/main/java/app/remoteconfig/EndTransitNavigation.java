package app.remoteconfig;

/**
 * Written from its sender (vms FlagEffectLambda kind 2, the main map's arrival effect, whose form R8 lost): the
 * navigated transit trip is over (arrived, or ended), so the route layer leaves navigation.
 */
public final class EndTransitNavigation extends SavedPlacesEvent {
    public static final EndTransitNavigation INSTANCE = new EndTransitNavigation();

    private EndTransitNavigation() {
    }
}
