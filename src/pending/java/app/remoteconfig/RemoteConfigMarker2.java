/*
 * Marker interface that adds nothing to KeyListener2.
 */
package app.remoteconfig;

public interface RemoteConfigMarker2 extends KeyListener2 {}
