/*
 * Declares no members, so implementing it only adds the Marker type.
 */
package app.remoteconfig;

public interface Marker {}
