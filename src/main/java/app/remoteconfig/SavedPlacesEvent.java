/*
 * Empty abstract base for saved-places events; subclasses carry the data.
 */
package app.remoteconfig;

public abstract class SavedPlacesEvent {
}
