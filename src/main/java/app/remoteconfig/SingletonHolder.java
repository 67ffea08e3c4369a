/*
 * Exposes one shared instance of a SavedPlacesEvent subtype that adds no behaviour of its own.
 */
package app.remoteconfig;

public final class SingletonHolder extends SavedPlacesEvent {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public SingletonHolder() {
    }
}
