/*
 * Shared singleton of a SavedPlacesEvent subtype that adds no state or behavior.
 */
package app.remoteconfig;

public final class EmptyContextElement extends SavedPlacesEvent {

    public static final EmptyContextElement instance = new EmptyContextElement();
}
