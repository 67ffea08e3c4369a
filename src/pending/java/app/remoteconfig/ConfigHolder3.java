/*
 * Holds a config provider as a screen callback and adds no behaviour of its own.
 */
package app.remoteconfig;

public final class ConfigHolder3 implements ScreenCallback {
    public final ConfigProvider source;

    public ConfigHolder3(ConfigProvider configProvider) {
        this.source = configProvider;
    }
}
