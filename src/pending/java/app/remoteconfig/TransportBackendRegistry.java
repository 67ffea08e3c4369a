/*
 * Creates and caches one EventBackend per backend name on first request. getBackend, synchronized
 * on the registry, returns a cached backend when the name is present. On a miss it asks
 * BackendFactoryLookup for a CctBackendFactory and builds the backend from the stored context,
 * both clocks and the name, then caches it. A name with no factory returns null and is not cached,
 * so each later call looks it up again.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendRegistry {

    public final BackendFactoryLookup factoryRegistry;
    public final HashMap backendCache;
    /**
     * Holds the Context, then the primary and secondary TimeSource, shared by every backend
     * created here.
     */
    public final ValueTriple backendConfig;

    public TransportBackendRegistry(Context context, ValueTriple config) {
        BackendFactoryLookup factoryRegistry = new BackendFactoryLookup(context);
        HashMap backendCache = new HashMap();

        this.factoryRegistry = factoryRegistry;
        this.backendCache = backendCache;
        this.backendConfig = config;
    }

    public final EventBackend getBackend(String s) {
        synchronized (this) {
            if (!this.backendCache.containsKey(s)) {
                BackendFactoryLookup factoryRegistr = this.factoryRegistry;
                CctBackendFactory factory = factoryRegistr.getFactory(s);
                if (factory == null) {
                    return null;
                }
                ValueTriple config = this.backendConfig;
                Context context = (Context) config.first;
                TimeSource primaryClock = (TimeSource) config.second;
                TimeSource secondaryClock = (TimeSource) config.third;
                EventBackend backend = factory.create(new BackendCreationContext(context, primaryClock, secondaryClock, s));
                // A null result from create is cached too, so later calls return null without
                // asking the factory again.
                this.backendCache.put(s, backend);
                return backend;
            } else {
                return (EventBackend) this.backendCache.get(s);
            }
        }
    }
}
