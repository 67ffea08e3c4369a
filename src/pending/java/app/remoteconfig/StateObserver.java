/*
 * Builds an EventDispatcher2 around a MultiCallbackListener for the given state source and
 * registers itself as a listener before storing it. Idle notifications are ignored.
 */
package app.remoteconfig;

public final class StateObserver extends DispatchedCall {
    public final EventDispatcher2 observable;

    public StateObserver(StateSource stateSource) {
        EventDispatcher2 eventDispatcher2 = new EventDispatcher2(new MultiCallbackListener(9, stateSource));
        eventDispatcher2.addListener(this);
        this.observable = eventDispatcher2;
    }

    @Override // app.remoteconfig.DispatchedCall
    public final void onIdle(boolean z) {
    }
}
