/*
 * Stateless SavedPlacesEvent subtype, shared through the INSTANCE field.
 */
package app.remoteconfig;

public final class IdleState extends SavedPlacesEvent {
    public static final IdleState INSTANCE = new IdleState();
}
