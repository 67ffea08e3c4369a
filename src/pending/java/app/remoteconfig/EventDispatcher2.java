/*
 * Tracks the listeners used for gesture dispatch and hands them to a HandlerRegistry. addListener
 * registers each distinct listener once. dispatchEvent starts a gesture in direction -1 when the
 * registry is idle, records the handler and the calling input, and forwards the event to that
 * handler and to the registry's state.
 */
package app.remoteconfig;

import java.util.LinkedHashSet;

public final class EventDispatcher2 {

    public final MultiCallbackListener owner;
    public final HandlerRegistry queue;
    public final LinkedHashSet handlers;
    public final LinkedHashSet listeners;

    public EventDispatcher2(MultiCallbackListener owner) {
        this.owner = owner;
        this.queue = new HandlerRegistry();
        new LinkedHashSet();
        this.handlers = new LinkedHashSet();
        this.listeners = new LinkedHashSet();
    }

    public final void addListener(DispatchedCall listener) {
        // LinkedHashSet.add returns false for a listener that is already present, so the registry
        // never receives the same listener twice and insertion order is kept.
        if (listeners.add(listener)) {
            queue.addInput(this, listener, -1);
        }
    }

    public final void dispatchEvent(DispatchedCall callback, GestureEvent event) {
        HandlerRegistry queue = this.queue;
        // Direction 0 means idle; while any other direction is active, this call changes nothing.
        if (queue.activeDirection == 0) {
            EventHandler handler = queue.findHandler(-1);
            queue.activeHandler = handler;
            queue.activeDirection = -1;
            queue.activeInput = callback;
            // With a null event, the active handler, direction and input are still set, but
            // nothing is notified.
            if (event != null) {
                // findHandler may return null; the registry state below is updated even then.
                if (handler != null) {
                    handler.lastEvent = new DirectedEvent(event, -1);
                    handler.onStarted(event);
                }
                queue.eventState.updateState(null, new DirectedEvent(event, -1));
            }
        }
    }
}
