package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (NavigationRouteFetcher, NavigationStartTask there, with true when a walk
 * leg's turn-by-turn navigation starts; NavigationLambda mode 0, CoroutineLambda there, with false when
 * it ended and its arrival was sent to the trip): the coroutine launched on the transit trip's scope
 * then. It runs the trip's time checks once at once (TripTracker.onTick), so the trip's state follows
 * the change without waiting for the next tick. The flag (whether the walk is navigated) has no part
 * in the built trip, which runs no simulation to hold back.
 */
public final class WalkArrivalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;

    public WalkArrivalCoroutine(boolean flag, Continuation completion) {
        super(2, completion);
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WalkArrivalCoroutine(flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalkArrivalCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TransitSimulator.handleMessage((tracker, now) -> ((TripTracker) tracker).onTick((Long) now));
        return Unit.INSTANCE;
    }
}
