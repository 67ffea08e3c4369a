/*
 * Callback interface with a single no-argument method run on cancellation.
 */
package app.remoteconfig;

public interface CancelListener {
    void onCancel();
}
