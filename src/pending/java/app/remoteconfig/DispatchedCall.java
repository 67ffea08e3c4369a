/*
 * Base for an input run through an EventDispatcher2. finish() dispatches the input if it has not
 * run yet. If the input is the queue's current item in state -1, it then completes the pending or
 * next handler, or the owner's task, and reports to the sink.
 */
package app.remoteconfig;

public abstract class DispatchedCall {
    public EventDispatcher2 dispatcher;
    public boolean executed;

    public void onIdle(boolean enabled) {
    }

    public final void finish() {
        EventDispatcher2 eventDispatcher2 = this.dispatcher;
        // Without a dispatcher it logs and returns early, leaving executed unchanged.
        if (eventDispatcher2 == null) {
            Logger3.log("This input is not added to any dispatcher.");
            return;
        }
        if (!executed) {
            eventDispatcher2.dispatchEvent(this, null);
        }

        MultiCallbackListener owner = eventDispatcher2.owner;
        EventQueue eventQueue = eventDispatcher2.queue;

        if (equals(eventQueue.current) && -1 == eventQueue.state) {
            HandlerEntry handlerEntry = eventQueue.pending;
            if (handlerEntry == null) {
                handlerEntry = eventQueue.nextHandler(-1);
            }
            // Queue fields are cleared before the handler or task runs, so that code finds the
            // queue with no current item.
            eventQueue.pending = null;
            eventQueue.state = 0;
            eventQueue.current = null;
            EventResult eventResult = EventResult.NONE;
            if (handlerEntry != null) {
                handlerEntry.result = eventResult;
                handlerEntry.invoke();
            } else {
                ((Task)owner.target).action.run();
            }

            EventSink eventSink = eventQueue.sink;
            eventSink.onEvent(null, eventResult);
        }
        // Reset on every path that had a dispatcher, so the next finish() dispatches again.
        executed = false;
    }
}
