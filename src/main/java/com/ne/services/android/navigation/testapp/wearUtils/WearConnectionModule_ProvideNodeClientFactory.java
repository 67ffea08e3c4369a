/*
 * A Dagger provider for the Wearable NodeClient. get() takes a Context from the delegate and asks
 * WearConnectionModule.INSTANCE for the client. checkNotNullFromProvides makes a null result fail
 * at injection time.
 */
package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import dagger.internal.Provider;
import com.google.android.gms.wearable.NodeClient;
import dagger.internal.Preconditions;

public final class WearConnectionModule_ProvideNodeClientFactory implements Provider {
    /**
     * This supplies the Context, and it is read again on every get(), because this factory caches
     * nothing.
     */
    public final Provider delegate;

    public WearConnectionModule_ProvideNodeClientFactory(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public NodeClient get() {
        return provideNodeClient((Context) this.delegate.get());
    }

    public static WearConnectionModule_ProvideNodeClientFactory
    create(Provider delegate) {
        return new WearConnectionModule_ProvideNodeClientFactory(delegate);
    }

    public static NodeClient
    provideNodeClient(Context context) {
        NodeClient provideNodeClient = WearConnectionModule.INSTANCE.provideNodeClient(context);
        Preconditions.checkNotNullFromProvides(provideNodeClient);
        return provideNodeClient;
    }
}
