/*
 * Collector that forwards start events and delayed end requests as coroutines, gated on being
 * attached and on its start or end handler differing from the CollectorDefaults value. Events are
 * launched undispatched in the collector's scope, so each coroutine runs in the caller's thread
 * until its first suspension. drainQueue instead runs a SearchCoroutine through the dispatcher and
 * passes on a suspension to its caller. Work is skipped entirely while the inherited orientation
 * is null, except for scheduleDelayed, which does not check it.
 */
package app.remoteconfig;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedCollector extends CollectorBase {

    /**
     * Compared with CollectorDefaults.DEFAULT_END; while they are equal, scheduleDelayed launches
     * nothing.
     */
    public Function3 endContext;
    /**
     * Compared with CollectorDefaults.DEFAULT_START; while they are equal, dispatchEvent launches
     * nothing.
     */
    public Function3 startContext;

    public boolean retained;

    public boolean started;

    public EventDispatcher dispatcher;

    @Override
    public final boolean isRetained() {
        return this.retained;
    }

    public DelayedCollector(Action2 action, boolean initialState,
                            SessionScope sessionScope, Orientation orientation) {
        super(action, initialState, sessionScope, orientation);
    }

    @Override
    public final Object drainQueue(CollectorStep state, CollectorStep callback) {
        Orientation listener = this.orientation;
        if (listener != null) {
            Object result = this.dispatcher.dispatch(
                    new SearchCoroutine(state, this, listener, null, 6),
                    callback);
            // The suspension marker is returned as is, so the caller suspends too; any other
            // result completes with Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void scheduleDelayed(long state) {
        // Requires an attached collector and an end handler that is not the default one.
        if (this.attached && !ObjectEquality.areEqual(this.endContext, CollectorDefaults.DEFAULT_END)) {
            CoroutineScope scope = this.getScope();
            CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED,
                    new TimedRequestRunner(this, state, null), 1);
        }
    }

    @Override
    public final void dispatchEvent(CollectorEvent event) {
        // Requires an attached collector, a start handler that is not the default one, and a
        // non-null orientation.
        if (this.attached && !ObjectEquality.areEqual(this.startContext, CollectorDefaults.DEFAULT_START)) {
            Orientation listener = this.orientation;
            if (listener != null) {
                CoroutineScope scope = this.getScope();
                CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED,
                        new SearchCoroutine(this, event, listener, null, 7), 1);
            }
        }
    }
}
