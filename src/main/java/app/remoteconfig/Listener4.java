/*
 * Callback with a single no-argument invoke method that returns nothing.
 */
package app.remoteconfig;

public interface Listener4 {
    void invoke();
}
