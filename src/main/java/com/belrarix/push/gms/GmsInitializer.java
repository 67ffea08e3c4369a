package com.belrarix.push.gms;

import android.content.Context;

import java.util.List;

import androidx.startup.Initializer;

import app.remoteconfig.SharedComponentCache;
import app.remoteconfig.TokenRequester;
import app.remoteconfig.TokenRequesterHolder;
import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * Startup initializer that registers the GMS [TokenRequester] in the shared
 * component cache under the "gms" key.
 */
public final class GmsInitializer implements Initializer {

    /**
     * Performs the registration as a side effect and returns the Unit marker, because the
     * initializer contract requires a returned object.
     */
    @Override
    public Object create(Context context) {
        registerTokenRequester(context);
        return Unit.INSTANCE;
    }

    /**
     * Registers the GMS [TokenRequester] under the "gms" key.
     */
    public void registerTokenRequester(Context context) {
        // Reuses the lazily created shared requester, so this registration and the push service
        // both work on one instance.
        TokenRequester gms = (TokenRequester) TokenRequesterHolder.lazyInstance.getValue();
        // Writes to the shared component map are guarded by its lock, which keeps them consistent
        // with other readers and writers.
        synchronized (SharedComponentCache.LOCK) {
            SharedComponentCache.COMPONENTS.put("gms", gms);
        }
    }

    /**
     * No dependencies, so this may run in any order relative to other initializers.
     */
    @Override
    public List<Class<? extends Initializer>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
