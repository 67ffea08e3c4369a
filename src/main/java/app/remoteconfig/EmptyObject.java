/*
 * Stateless SavedPlacesEvent singleton, shared through INSTANCE.
 */
package app.remoteconfig;

public final class EmptyObject extends SavedPlacesEvent {
    public static final EmptyObject INSTANCE = new EmptyObject();

    public EmptyObject() {
    }
}
