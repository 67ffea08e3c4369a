/*
 * Empty marker interface with no members to implement.
 */
package app.remoteconfig;

public interface ObserverMarker {
}
