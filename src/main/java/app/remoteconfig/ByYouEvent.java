package app.remoteconfig;

/**
 * Written from its only reader (missing from the first commit): the event the main map's
 * navigation end handler (NavigationLambda, kind 0) sends after a navigation that the user ended
 * (NavigationEndReason.ByYou). Nothing in the tree handles it.
 */
public final class ByYouEvent extends SavedPlacesEvent {
    public static final ByYouEvent INSTANCE = new ByYouEvent();

    private ByYouEvent() {
    }
}
