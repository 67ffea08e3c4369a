/*
 * Stateless SavedPlacesEvent; share INSTANCE instead of creating copies.
 */
package app.remoteconfig;

public final class DefaultState extends SavedPlacesEvent {
    public static final DefaultState INSTANCE = new DefaultState();
}
