/*
 * Concrete EventMarker with no fields or methods of its own.
 */
package app.remoteconfig;

public final class EmptyChangeListener implements EventMarker {}
