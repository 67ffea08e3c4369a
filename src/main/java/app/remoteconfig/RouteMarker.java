/*
 * Declares an empty interface with no members, usable as a marker type.
 */
package app.remoteconfig;

public interface RouteMarker {
}
