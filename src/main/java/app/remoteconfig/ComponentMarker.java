/*
 * Marker interface that adds no members to RandomAccessList2 and only narrows its type.
 */
package app.remoteconfig;

public interface ComponentMarker extends RandomAccessList2 {
}
