/*
 * Marker subtype of ValueProvider3 that declares nothing of its own.
 */
package app.remoteconfig;

public interface LogSink2 extends ValueProvider3 {
}
