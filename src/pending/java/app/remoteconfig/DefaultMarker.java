/*
 * An Event implementation that declares no members of its own.
 */
package app.remoteconfig;

public final class DefaultMarker implements Event {
}
