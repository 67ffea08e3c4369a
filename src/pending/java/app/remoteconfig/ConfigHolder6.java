/*
 * Holds a single Handler3 reference fixed at construction.
 */
package app.remoteconfig;

public final class ConfigHolder6 {
    public final Handler3 config;

    public ConfigHolder6(Handler3 config) {
        this.config = config;
    }
}
