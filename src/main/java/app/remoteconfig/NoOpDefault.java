/*
 * Shared stateless SavedPlacesEvent instance, reached through INSTANCE.
 */
package app.remoteconfig;

public final class NoOpDefault extends SavedPlacesEvent {
    public static final NoOpDefault INSTANCE = new NoOpDefault();
}
