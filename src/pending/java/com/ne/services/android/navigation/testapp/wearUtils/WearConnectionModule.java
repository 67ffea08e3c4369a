package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import app.remoteconfig.ApiCallbackHandler;
import app.remoteconfig.ApiDescriptor;
import app.remoteconfig.BaseNetworkTask;
import app.remoteconfig.CapabilityClientBase;
import app.remoteconfig.ClassKey;
import app.remoteconfig.NodeClientBase;
import app.remoteconfig.WearCapabilityClient;
import app.remoteconfig.WearMessageClient;
import app.remoteconfig.WearNodeClient;
import app.remoteconfig.WearableApis;

/**
 * Builds the Wearable clients and the WearConnectionUtils over them; every client uses the default
 * callback handler.
 */
public final class WearConnectionModule {

    public final CapabilityClientBase provideCapabilityClient(Context context) {
        return new WearCapabilityClient(context, ApiCallbackHandler.DEFAULT);
    }
    public static final int $stable = 0;
    public static final WearConnectionModule INSTANCE = new WearConnectionModule();

    public final NodeClientBase provideNodeClient(Context context) {
        return new WearNodeClient(context, ApiCallbackHandler.DEFAULT);
    }

    /**
     * The message client is built with a null second argument and the shared API descriptor and
     * options.
     */
    public final BaseNetworkTask provideMessageClient(Context context) {
        ApiCallbackHandler settings = ApiCallbackHandler.DEFAULT;
        ClassKey options = ClassKey.INSTANCE;
        ApiDescriptor api = WearableApis.API;
        return new WearMessageClient(context, null, api, options, settings);
    }

    /**
     * The three clients and the context are passed in as arguments, so this method builds no
     * clients itself.
     */
    public final WearConnectionUtils
    provideWearConnection(CapabilityClientBase capabilityClient, NodeClientBase nodeClient, BaseNetworkTask messageClient, Context context) {
        return new WearConnectionUtils(capabilityClient, nodeClient, messageClient, context);
    }
}
