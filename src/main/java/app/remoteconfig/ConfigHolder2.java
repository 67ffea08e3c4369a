/*
 * Holds one ValueCallback2, fixed at construction in a public final field.
 */
package app.remoteconfig;

public final class ConfigHolder2 {
    public final ValueCallback2 config;

    public ConfigHolder2(ValueCallback2 ValueCallback2) {
        config = ValueCallback2;
    }
}
