/*
 * Relays start, stop and state-change callbacks to a handler that holds only a weak reference back
 * to this relay, dispatching code 1 on start, 0 on a state change and 3 on stop. The last reported
 * state is kept in state.
 */
package app.remoteconfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRelay implements StartedListener, StateChangedListener, Disableable {
    public final WeakEventHandler dispatcher;
    /**
     * Copy-on-write lists can be iterated while listeners are added or removed without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList startListeners;
    public final CopyOnWriteArrayList stopListeners;
    public final CopyOnWriteArrayList stateListeners;
    public final CopyOnWriteArrayList errorListeners;
    public int state;
    public boolean enabled;

    public LifecycleRelay() {
        WeakEventHandler handler = new WeakEventHandler(1);
        // The handler is given only a weak reference to this relay.
        handler.target = new WeakReference(this);
        this.dispatcher = handler;
        this.enabled = true;
        this.startListeners = new CopyOnWriteArrayList();
        this.stopListeners = new CopyOnWriteArrayList();
        this.stateListeners = new CopyOnWriteArrayList();
        this.errorListeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onStarted() {
        this.dispatcher.dispatch(1);
    }

    @Override
    public final void onStateChanged(int state) {
        // state is stored before dispatching, so whatever handles code 0 can read the new value.
        this.state = state;
        this.dispatcher.dispatch(0);
    }

    @Override
    public final void onStopped() {
        this.dispatcher.dispatch(3);
    }
}
