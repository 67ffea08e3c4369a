/*
 * Declares an empty marker interface with no members.
 */
package app.remoteconfig;

public interface TypeMarker {
}
