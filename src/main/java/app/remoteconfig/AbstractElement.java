/*
 * Abstract subclass of SavedPlacesEvent that declares no members of its own.
 */
package app.remoteconfig;

public abstract class AbstractElement extends SavedPlacesEvent {
}
