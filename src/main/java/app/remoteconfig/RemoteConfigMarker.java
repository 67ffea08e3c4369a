/*
 * An empty interface: implementing it only adds a type and requires no methods.
 */
package app.remoteconfig;

public interface RemoteConfigMarker {
}
