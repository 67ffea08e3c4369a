/*
 * A Dagger provider for the Wearable CapabilityClient. get() takes a Context from the delegate and
 * asks WearConnectionModule.INSTANCE for the client. checkNotNullFromProvides makes a null result
 * fail at injection time instead of later.
 */
package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import com.google.android.gms.wearable.CapabilityClient;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class WearConnectionModule_ProvideCapabilityClientFactory implements Provider {
    /**
     * This supplies the Context, and it is read again on every get(), because this factory keeps
     * no client of its own.
     */
    public final Provider delegate;

    public WearConnectionModule_ProvideCapabilityClientFactory(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public CapabilityClient get() {
        return provideCapabilityClient((Context) this.delegate.get());
    }

    public static WearConnectionModule_ProvideCapabilityClientFactory
    create(Provider delegate) {
        return new WearConnectionModule_ProvideCapabilityClientFactory(delegate);
    }

    public static CapabilityClient
    provideCapabilityClient(Context context) {
        CapabilityClient provideCapabilityClient = WearConnectionModule.INSTANCE.provideCapabilityClient(context);
        Preconditions.checkNotNullFromProvides(provideCapabilityClient);
        return provideCapabilityClient;
    }
}
