/*
 * Two separate shared Marker instances, DEFAULT and ALTERNATE, with no state of their own.
 */
package app.remoteconfig;

public final class DefaultMarker extends Marker {
    public static final DefaultMarker DEFAULT = new DefaultMarker();
    public static final DefaultMarker ALTERNATE = new DefaultMarker();
}
