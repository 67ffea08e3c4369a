package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (NavigationLambda mode 0, whose first commit names it CoroutineLambda, a
 * name R8 gave unrelated coroutine bodies): the coroutine launched on the transit trip's scope after
 * a walk leg's turn-by-turn navigation ended and its arrival was sent to the trip. It runs the trip's
 * time checks once at once (TripTracker.onTick), so the leg that follows the walk (the wait at the
 * stop) is taken up without waiting for the next tick. The flag is the older simulation's walking
 * check (TransitSimulation.requestRefresh), which the built trip has no part for.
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
