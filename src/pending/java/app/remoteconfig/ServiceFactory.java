/*
 * A provider that builds a new ServiceBundle on each get call. It fills the bundle from seven
 * injected providers in a fixed order and adds a new FloatEncoder and CounterFactory. Each call
 * yields a separate bundle.
 */
package app.remoteconfig;

import dagger.internal.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueProvider3 {
    public final ValueProvider3 contextProvider;
    public final ValueProvider3 settingsProvider;
    /**
     * Despite its name, this provider must return a ConfigManager, because get casts its result to
     * that type.
     */
    public final ValueProvider3 clientProvider;
    /**
     * Despite its name, this provider must return a SettingsState, and it is a dagger Provider
     * rather than a ValueProvider3.
     */
    public final Provider httpProvider;
    public final ValueProvider3 executorProvider;
    public final ValueProvider3 storageProvider;
    public final ValueProvider3 loggerProvider;

    public ServiceFactory(ValueProvider3 contextProvider, ValueProvider3 settingsProvider, ValueProvider3 clientProvider, Provider httpProvider, ValueProvider3 executorProvider, ValueProvider3 storageProvider, ValueProvider3 loggerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.httpProvider = httpProvider;
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override // app.remoteconfig.ValueProvider3
    public final Object get() {
        ServiceBundle bundle = new ServiceBundle();
        // Each provider's result is cast to the type of its field, so a provider that returns
        // another type fails here with ClassCastException.
        bundle.context = (Context) this.contextProvider.get();
        bundle.configClient = (ConfigClient) this.settingsProvider.get();
        bundle.configManager = (ConfigManager) this.clientProvider.get();
        bundle.settingsState = (SettingsState) this.httpProvider.get();
        bundle.executor = (Executor) this.executorProvider.get();
        bundle.storageManager = (ConfigManager) this.storageProvider.get();
        // The encoder and counter factory are created new for each bundle and are not shared
        // through providers.
        bundle.encoder = new FloatEncoder(21);
        bundle.counterFactory = new CounterFactory(20);
        // The storage and logger providers both fill fields of type ConfigManager, so each must
        // return a ConfigManager.
        bundle.loggerManager = (ConfigManager) this.loggerProvider.get();
        return bundle;
    }
}
