/*
 * Receives ConfigMarker events; clearState does nothing unless overridden.
 */
package app.remoteconfig;

public interface ConfigListener extends ConfigBase {
    void handleEvent(ConfigMarker eventInfo);

    default void clearState() {
    }
}
