/*
 * Declares a single callback with no arguments and no result, onTrigger.
 */
package app.remoteconfig;

public interface Action3 {
    void onTrigger();
}
