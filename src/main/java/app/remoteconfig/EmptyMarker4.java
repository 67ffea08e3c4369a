/*
 * Interface with no members, usable only as a type marker.
 */
package app.remoteconfig;

public interface EmptyMarker4 {}
