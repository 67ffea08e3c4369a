/*
 * A single shared SavedPlacesEvent with no fields of its own.
 */
package app.remoteconfig;

public final class NoOpHolder extends SavedPlacesEvent {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
