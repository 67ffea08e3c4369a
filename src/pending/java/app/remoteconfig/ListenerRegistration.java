/*
 * Binds a listener to a registry and hands it to registry.onBegin as soon as the pair is
 * constructed.
 */
package app.remoteconfig;

public final class ListenerRegistration {
    public final StateCallbacks registry;
    public StateObserver listener;

    public ListenerRegistration(StateCallbacks registry, StateObserver listener) {
        this.registry = registry;
        this.listener = listener;
        registry.onBegin(listener);
    }

}
