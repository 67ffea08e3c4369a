package app.remoteconfig;

/**
 * Lets a ListenerCallback be set on a KeyListener2.
 */
public interface ListenerRegistrar extends KeyListener2 {
	void setListener(ListenerCallback listenerCallback);
}
