/*
 * Stateless subclass of RemoteConfigBase, shared through the single INSTANCE.
 */
package app.remoteconfig;

public final class EmptyRouteEvent extends RemoteConfigBase {
    public static final EmptyRouteEvent INSTANCE = new EmptyRouteEvent();
}
