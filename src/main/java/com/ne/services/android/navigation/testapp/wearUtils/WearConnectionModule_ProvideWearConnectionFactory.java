/*
 * A static provider: it gets the wear connection from WearConnectionModule's single instance and
 * turns a null result into a failure.
 */
package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.NodeClient;

import dagger.internal.Preconditions;

/**
 * Builds the WearConnectionUtils over the three Wearable clients and the context.
 */
public final class WearConnectionModule_ProvideWearConnectionFactory {
    /**
     * The four arguments pass through unchanged, in the order the module's method takes them.
     */
    public static WearConnectionUtils provideWearConnection(CapabilityClient capabilityClient, NodeClient nodeClient,
                                                            MessageClient messageClient, Context context) {
        // Dagger's check throws if the module returns null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(
                WearConnectionModule.INSTANCE.provideWearConnection(capabilityClient, nodeClient, messageClient, context));
    }
}
