/*
 * Exposes the shared DefaultValuesCompanion.INSTANCE as the constant defaults.
 */
package app.remoteconfig;

public interface DefaultValues {
    public static final DefaultValuesCompanion defaults = DefaultValuesCompanion.INSTANCE;
}
