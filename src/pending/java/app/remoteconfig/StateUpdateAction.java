package app.remoteconfig;

/**
 * Kind 0 stores the value in state and forwards it to callback, skipping either one when it is
 * null. Any other kind registers a listener.
 */
public final class StateUpdateAction implements ResultCallback2 {
    public final int kind;
    public final ObservedValue state;
    public final ResultCallback2 callback;

    public StateUpdateAction(ObservedValue state, ResultCallback2 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        ResultCallback2 callback = this.callback;
        ObservedValue state = this.state;
        switch (kind) {
            case 0: {
                Wrapper3 it = (Wrapper3) p1;

                if (state != null) {
                    ((MutableLocationState) state.mutableState).setValue(it);
                }
                if (callback != null) {
                    callback.invoke(it);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineContinuation continuation = (CoroutineContinuation) p1;
                // This path needs a non-null state; the listener is removed by the returned
                // DisposeCallback.
                state.listeners.add(callback);
                return new DisposeCallback(13, state, callback);
            }
        }

    }
}
