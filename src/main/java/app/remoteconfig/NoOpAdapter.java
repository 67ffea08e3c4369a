/*
 * Shared singleton SavedPlacesEvent subclass that adds no state or behavior of its own.
 */
package app.remoteconfig;

public final class NoOpAdapter extends SavedPlacesEvent {
    public static final NoOpAdapter INSTANCE = new NoOpAdapter();
}
