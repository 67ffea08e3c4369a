/*
 * Callback with a single no-argument method that signals something is ready.
 */
package app.remoteconfig;

public interface Callback2 {
    void notifyReady();
}
