/*
 * A single-method callback that receives one boolean result through onResult.
 */
package app.remoteconfig;

public interface BoolCallback {
    void onResult(boolean state);
}
