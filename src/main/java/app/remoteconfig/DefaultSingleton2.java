/*
 * Shared single instance of a SavedPlacesEvent subclass that adds no state.
 */
package app.remoteconfig;

public final class DefaultSingleton2 extends SavedPlacesEvent {
	public static final DefaultSingleton2 INSTANCE =
			new DefaultSingleton2();
	public DefaultSingleton2() {
		super();
	}
}
