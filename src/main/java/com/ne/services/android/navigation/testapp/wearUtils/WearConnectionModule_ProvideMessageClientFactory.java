/*
 * A Dagger provider for the Wearable MessageClient. get() takes a Context from the delegate and
 * asks WearConnectionModule.INSTANCE for the client. checkNotNullFromProvides makes a null result
 * fail at injection time.
 */
package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class WearConnectionModule_ProvideMessageClientFactory implements Provider {
    /**
     * This supplies the Context, and it is read again on every get(), because this factory keeps
     * no client of its own.
     */
    public final Provider delegate;

    public WearConnectionModule_ProvideMessageClientFactory(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public MessageClient get() {
        return provideMessageClient((Context) this.delegate.get());
    }

    public static WearConnectionModule_ProvideMessageClientFactory
    create(Provider delegate) {
        return new WearConnectionModule_ProvideMessageClientFactory(delegate);
    }

    public static MessageClient
    provideMessageClient(Context context) {
        MessageClient provideMessageClient = WearConnectionModule.INSTANCE.provideMessageClient(context);
        Preconditions.checkNotNullFromProvides(provideMessageClient);
        return provideMessageClient;
    }
}
