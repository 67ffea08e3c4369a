package app.remoteconfig;

/**
 * Written from its callers: a screen that the main map started for a result (its route
 * preferences) came back with RESULT_OK (MainMapNavigationHandler sends the one instance).
 */
public final class ActivityResultOkEvent extends SavedPlacesEvent {
    public static final ActivityResultOkEvent INSTANCE = new ActivityResultOkEvent();

    private ActivityResultOkEvent() {
    }
}
