package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (NavigationLambda mode 0, whose first commit names it CoroutineLambda, a
 * name R8 gave unrelated coroutine bodies): the coroutine launched on the
 * transit simulator's scope after a walk's arrival has been sent to the simulator. Its body was
 * lost; it is handed only a flag and no callback, so it does nothing.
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
        return Unit.INSTANCE;
    }
}
