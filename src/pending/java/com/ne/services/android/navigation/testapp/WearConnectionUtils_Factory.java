/*
 * Builds WearConnectionUtils instances from four Providers, resolving each provider again on every
 * get() call. Each get() constructs a new instance, and construction launches device discovery.
 * Callers that need a single tracker therefore have to keep the result rather than calling get()
 * repeatedly.
 */
package com.ne.services.android.navigation.testapp;

import android.content.Context;

import app.remoteconfig.BaseNetworkTask;
import app.remoteconfig.Provider;
import app.remoteconfig.WearClient;
import app.remoteconfig.WearOptions;

public final class WearConnectionUtils_Factory implements Provider {
    public final Provider contextProvider;
    public final Provider messageClientProvider;
    public final Provider wearEngineProvider;
    public final Provider wearOptionsProvider;

    public WearConnectionUtils_Factory(Provider wearEngine, Provider wearOptions, Provider messageClient, Provider context) {
        this.wearEngineProvider = wearEngine;
        this.wearOptionsProvider = wearOptions;
        this.messageClientProvider = messageClient;
        this.contextProvider = context;
    }

    public static WearConnectionUtils_Factory create(Provider wearEngine, Provider wearOptions, Provider messageClient, Provider context) {
        return new WearConnectionUtils_Factory(wearEngine, wearOptions, messageClient, context);
    }

    /**
     * Builds directly from already resolved dependencies, without going through the providers.
     */
    public static WearConnectionUtils newInstance(WearClient wearEngine, WearOptions wearOptions, BaseNetworkTask messageClient, Context context) {
        return new WearConnectionUtils(wearEngine, wearOptions, messageClient, context);
    }

    @Override // app.remoteconfig.Provider
    public WearConnectionUtils get() {
        Object obj = this.wearEngineProvider.get();
        Object obj2 = this.wearOptionsProvider.get();
        Object obj3 = this.messageClientProvider.get();
        Object obj4 = this.contextProvider.get();
        return newInstance((WearClient) obj, (WearOptions) obj2, (BaseNetworkTask) obj3, (Context) obj4);
    }
}
