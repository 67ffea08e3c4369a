/*
 * Callback that receives one boolean each time a watched state changes.
 */
package app.remoteconfig;

public interface VisibilityListener {
    void onStateChanged(boolean state);
}
