/*
 * Callback interface that receives a CapabilityState through onCapabilityChanged.
 */
package app.remoteconfig;

public interface CapabilityChangeListener {
    void onCapabilityChanged(CapabilityState capabilityState);
}
