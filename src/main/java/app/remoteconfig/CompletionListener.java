/*
 * Callback contract with a single no-argument method, onComplete2, that returns nothing.
 */
package app.remoteconfig;

public interface CompletionListener {
    void onComplete2();
}
