/*
 * Callback with a required onComplete and an optional, empty-by-default onStart hook.
 */
package app.remoteconfig;

public abstract class SimpleCallback {
    public abstract void onComplete();

    public void onStart() {
    }
}
