/*
 * Marker interface that adds no members beyond those of Event.
 */
package app.remoteconfig;

public interface ScrollHost extends Event {
}
