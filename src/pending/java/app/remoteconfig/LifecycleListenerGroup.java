/*
 * Forwards start, stop and destroy to each currently registered image target. Targets are held
 * weakly, so one with no other references can drop out without an explicit removal.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerGroup implements LifecycleAware {

    /**
     * Backed by WeakHashMap keys, so being a member does not keep a target alive.
     */
    public final Set<ImageTarget> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap());

    @Override // app.remoteconfig.LifecycleAware
    public void onDestroy() {
        // Iterates a snapshot list, so a target that registers or unregisters during its callback
        // does not disturb the loop.
        Iterator it = RouteTypes.toArrayList(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onDestroy();
        }
    }

    @Override // app.remoteconfig.LifecycleAware
    public void onStart() {
        Iterator it = RouteTypes.toArrayList(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStart();
        }
    }

    @Override // app.remoteconfig.LifecycleAware
    public void onStop() {
        Iterator it = RouteTypes.toArrayList(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStop();
        }
    }
}
