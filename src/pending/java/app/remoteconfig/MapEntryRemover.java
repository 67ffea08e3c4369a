/*
 * Lifecycle listener that removes its key from the registry's payload map on destroy and does
 * nothing on start or stop.
 */
package app.remoteconfig;

import java.util.HashMap;

public final class MapEntryRemover implements LifecycleListener {
    public final ManagerRegistry registry;
    public final LifecycleHandle key;

    public MapEntryRemover(ManagerRegistry registry, LifecycleHandle key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * payload is cast to HashMap, so any other type throws ClassCastException. Removing a key that
     * is absent has no effect.
     */
    @Override
    public void onDestroy() {
        ((HashMap) registry.payload).remove(key);
    }
}
