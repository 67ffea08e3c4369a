/*
 * Function1 with two behaviours picked by kind. Kind 0 pushes the received Wrapper3 into the
 * state's mutable state and then passes it to the callback, skipping either one when it is null.
 * Any other kind adds the callback to the state's listeners and returns a DisposeCallback built
 * from 13, the state and the callback.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class StateUpdateAction implements Function1 {
    public final int kind;
    public final ObservedValue state;
    public final Function1 callback;

    public StateUpdateAction(ObservedValue state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Function1 callback = this.callback;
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
                Continuation continuation = (Continuation) p1;
                // Here state must be non-null, unlike in kind 0, and the argument is not used.
                state.listeners.add(callback);
                return new DisposeCallback(13, state, callback);
            }
        }

    }
}
