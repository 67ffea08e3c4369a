/*
 * Supplies a new ScriptScope on every get(), pulling a fresh value from each of four providers.
 * The first constructor argument yields the Executor, the second and fourth yield ConfigManagers,
 * and the third yields the SettingsState.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;

public final class RepositoryProvider implements ValueProvider3 {
    public final ConfigSource configProvider;
    public final ValueProvider3 dataStore;
    public final ValueProvider3 executor;
    public final ValueProvider3 store;

    public RepositoryProvider(ValueProvider3 valueProvider3, ValueProvider3 valueProvider32, ConfigSource configSource, ValueProvider3 valueProvider33) {
        this.executor = valueProvider3;
        this.store = valueProvider32;
        this.configProvider = configSource;
        this.dataStore = valueProvider33;
    }

    @Override
    public final Object get() {
        // Each cast throws if its provider yields a value of another type.
        return new ScriptScope((Executor) this.executor.get(), (ConfigManager) this.store.get(), (SettingsState) this.configProvider.get(), (ConfigManager) this.dataStore.get());
    }
}
