package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import app.remoteconfig.BaseNetworkTask;
import app.remoteconfig.CapabilityClientBase;
import app.remoteconfig.NodeClientBase;

import dagger.internal.Preconditions;

/**
 * Builds the WearConnectionUtils over the three Wearable clients and the context.
 */
public final class WearConnectionModule_ProvideWearConnectionFactory {
    public static WearConnectionUtils provideWearConnection(CapabilityClientBase capabilityClient, NodeClientBase nodeClient,
                                                            BaseNetworkTask messageClient, Context context) {
        return Preconditions.checkNotNullFromProvides(
                WearConnectionModule.INSTANCE.provideWearConnection(capabilityClient, nodeClient, messageClient, context));
    }
}
