/*
 * A Dagger Provider whose index picks what get() builds from the shared Injector's value: 0 wraps
 * it in a new ConfigProvider, 1 builds app info through ClientInfoProvider, and any other index
 * wraps it as a Context in a new ContextHolder.
 */
package app.remoteconfig;

import dagger.internal.Provider;

import android.content.Context;

public final class ProviderFactory implements Provider {
    public final int index;
    public final Injector dependencies;

    public ProviderFactory(Injector dependencyProvider, int i) {
        this.index = i;
        this.dependencies = dependencyProvider;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Injector dependencyProvider = this.dependencies;
        switch (i) {
            case 0:
                ConfigSource source = (ConfigSource) dependencyProvider.value;
                return new ConfigProvider(source);
            case 1:
                AppInfoSource source2 = (AppInfoSource) dependencyProvider.value;
                // Throws NullPointerException when the injected source is null.
                source2.getClass();
                ClientInfoProvider instance = ClientInfoProvider.INSTANCE;
                return ClientInfoProvider.buildAppInfo(source2);
            default:
                return new ContextHolder((Context) dependencyProvider.value);
        }
    }
}
