/*
 * Shared singleton of a SavedPlacesEvent subtype that adds no state or behavior.
 */
package app.remoteconfig;

public final class EmptyJobElement extends SavedPlacesEvent {

    public static final EmptyJobElement instance = new EmptyJobElement();
}
