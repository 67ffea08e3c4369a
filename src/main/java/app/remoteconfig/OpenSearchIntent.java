package app.remoteconfig;

/**
 * Written from its caller (ActivityExitListener): asks the main map to open its search.
 */
public final class OpenSearchIntent extends SavedPlacesEvent {
    public static final OpenSearchIntent INSTANCE = new OpenSearchIntent();

    private OpenSearchIntent() {
    }
}
