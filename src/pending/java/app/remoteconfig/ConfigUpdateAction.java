/*
 * Applies an update request through the inherited updater, calling ensureWritable before
 * applyUpdate.
 */
package app.remoteconfig;

public final class ConfigUpdateAction extends BaseActionHandler {
    public ConfigUpdateAction(ConfigHolder configHolder) {
        super(configHolder);
    }

    public final void sendUpdate(UpdateRequest request) {
        ensureWritable();
        ConfigUpdater.applyUpdate((ConfigUpdater) this.message, request);
    }
}
