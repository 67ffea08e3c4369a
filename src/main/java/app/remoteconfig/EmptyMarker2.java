/*
 * A single shared SavedPlacesEvent instance that holds no state of its own.
 */
package app.remoteconfig;

public final class EmptyMarker2 extends SavedPlacesEvent {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
