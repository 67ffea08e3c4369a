package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import app.remoteconfig.BaseNetworkTask;
import dagger.internal.Provider;
import app.remoteconfig.PaddingModifier2;

/**
 * Builds a message client from the context supplied by the delegate provider.
 */
public final class WearConnectionModule_ProvideMessageClientFactory implements Provider {
    public final Provider delegate;

    public WearConnectionModule_ProvideMessageClientFactory(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public BaseNetworkTask get() {
        // A new client is built on every get; nothing here keeps or reuses an instance.
        return provideMessageClient((Context) this.delegate.get());
    }

    public static WearConnectionModule_ProvideMessageClientFactory
    create(Provider delegate) {
        return new WearConnectionModule_ProvideMessageClientFactory(delegate);
    }

    public static BaseNetworkTask
    provideMessageClient(Context context) {
        BaseNetworkTask provideMessageClient = WearConnectionModule.INSTANCE.provideMessageClient(context);
        // The result is passed to checkProvided before it is returned to callers.
        PaddingModifier2.checkProvided(provideMessageClient);
        return provideMessageClient;
    }
}
