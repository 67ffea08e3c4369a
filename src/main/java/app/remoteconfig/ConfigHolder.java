/*
 * Immutable holder for a single int value set at construction.
 */
package app.remoteconfig;

public final class ConfigHolder {
    public final int value;

    public ConfigHolder(int value) {
        this.value = value;
    }
}
