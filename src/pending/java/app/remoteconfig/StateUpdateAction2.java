/*
 * Records the end of an interaction in shared state. invoke clears the active flag, stores the
 * captured positions, and then passes the updated state to the holder's current callback, if there
 * is one. The callback is looked up at call time, so the most recently set callback is the one
 * used.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction2 implements ComposableContent {
    public final CallbackHolder callbackSource;
    public final IntrinsicScope state;
    public final long positionX;
    public final long positionY;

    public StateUpdateAction2(IntrinsicScope state, long positionX, long positionY, CallbackHolder callbackSource) {
        this.state = state;
        this.positionX = positionX;
        this.positionY = positionY;
        this.callbackSource = callbackSource;
    }

    @Override
    public final Object invoke() {
        IntrinsicScope state = this.state;
        state.getState().active = false;
        state.getState().positionX = this.positionX;
        state.getState().positionY = this.positionY;
        Function1 callback = this.callbackSource.holder.getCallback();
        if (callback != null) {
            callback.invoke(state.getState());
        }
        return Unit.INSTANCE;
    }
}
