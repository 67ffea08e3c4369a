/*
 * Declares a listener interface that adds no members to BaseListener.
 */
package app.remoteconfig;

public interface RouteEventListener extends BaseListener {}
