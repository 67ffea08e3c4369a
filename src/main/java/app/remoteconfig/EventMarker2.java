/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package app.remoteconfig;

public interface EventMarker2 {
}
