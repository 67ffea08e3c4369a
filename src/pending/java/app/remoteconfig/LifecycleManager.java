/*
 * Bridges a lifecycle to a set of LifecycleAware listeners. It registers itself with the lifecycle
 * when constructed, then fans each start, stop and destroy event out to every listener. A listener
 * added later is brought up to date at once from the lifecycle's current state.
 */
package app.remoteconfig;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleManager implements ListenerRegistry, LifecycleListener {
    public final HashSet observers = new HashSet();
    public final StateCallbacks lifecycle;

    public LifecycleManager(StateCallbacks stateCallbacks) {
        this.lifecycle = stateCallbacks;
        // Registers itself so the annotated callbacks below start receiving events.
        stateCallbacks.onBegin(this);
    }

    @Override // app.remoteconfig.ListenerRegistry
    public final void removeListener(LifecycleAware listener) {
        this.observers.remove(listener);
    }

    @Override // app.remoteconfig.ListenerRegistry
    public final void addListener(LifecycleAware listener) {
        this.observers.add(listener);
        // Requires lifecycle to be a LifecycleRegistry, or the cast throws. DESTROYED gets
        // onDestroy, states ordered before STARTED get onStop, and anything else gets onStart.
        // Adding the same listener twice replays the state again, while the set keeps one entry.
        LifecycleState lifecycleState = ((LifecycleRegistry) this.lifecycle).state;
        if (lifecycleState == LifecycleState.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycleState.compareTo(LifecycleState.STARTED) < 0) {
            listener.onStop();
        } else {
            listener.onStart();
        }
    }

    @LifecycleCallback(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwner source) {
        Iterator it = RouteTypes.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleAware) it.next()).onDestroy();
        }
        // After notifying listeners it unregisters from the source lifecycle, so no later events
        // reach it.
        source.getLifecycle().onEnd(this);
    }

    @LifecycleCallback(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwner source) {
        Iterator it = RouteTypes.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleAware) it.next()).onStart();
        }
    }

    @LifecycleCallback(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwner source) {
        Iterator it = RouteTypes.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleAware) it.next()).onStop();
        }
    }
}
