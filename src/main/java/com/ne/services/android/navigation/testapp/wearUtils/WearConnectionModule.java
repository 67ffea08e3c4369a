/*
 * Builds the Wearable capability, node and message clients from a Context, and combines them with
 * that context into a WearConnectionUtils. The factory classes call these methods through the
 * shared INSTANCE.
 */
package com.ne.services.android.navigation.testapp.wearUtils;

import android.content.Context;

import com.google.android.gms.wearable.Wearable;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.NodeClient;

public final class WearConnectionModule {

    public final CapabilityClient provideCapabilityClient(Context context) {
        return Wearable.getCapabilityClient(context);
    }
    public static final int $stable = 0;
    public static final WearConnectionModule INSTANCE = new WearConnectionModule();

    public final NodeClient provideNodeClient(Context context) {
        return Wearable.getNodeClient(context);
    }

    /**
     * The message client is built with the default settings, like the other two.
     */
    public final MessageClient provideMessageClient(Context context) {
        return Wearable.getMessageClient(context);
    }

    /**
     * The three clients are taken as inputs rather than built here, so WearConnectionUtils uses
     * whichever instances the injector supplies.
     */
    public final WearConnectionUtils
    provideWearConnection(CapabilityClient capabilityClient, NodeClient nodeClient, MessageClient messageClient, Context context) {
        return new WearConnectionUtils(capabilityClient, nodeClient, messageClient, context);
    }
}
