/*
 * Saved-places event with no data, shared through one static instance.
 */
package app.remoteconfig;

public final class SavedPlacesEventSingleton extends SavedPlacesEvent {
    public static final SavedPlacesEventSingleton INSTANCE = new SavedPlacesEventSingleton();
}
