/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.remoteconfig;

public interface ConfigMarker3 {
}
