/*
 * Lifecycle observer whose behavior depends on kind. Kind 0 forwards every event to
 * LifecycleTracker.handleEvent with the two stored objects. Any other kind removes the stored
 * callback from the registry on ON_DESTROY and ignores all other events.
 */
package app.remoteconfig;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LifecycleObserverAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                LifecycleTracker.handleEvent((StateHolder) this.target, (LifecycleTracker) this.argument, owner, event);
                return;
            default:
                CallbackRegistry registry = (CallbackRegistry) this.target;
                RegisteredCallback callback = (RegisteredCallback) this.argument;
                // A null registry fails here with a NullPointerException, even for events other
                // than ON_DESTROY.
                registry.getClass();
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.remove(callback);
                    return;
                }
                return;
        }
    }
}
