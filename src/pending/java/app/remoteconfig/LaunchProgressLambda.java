/*
 * Three-argument suspend lambda that reacts to a progress value by launching a coroutine which
 * applies that value to the config host state. Each invoke makes a fresh copy with the progress
 * stored in it and runs its body at once. The body does not wait for the launched work to finish.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchProgressLambda extends SuspendLambda implements Function3<Object, Object, Object, Object>
{

    public final        MarkerInterface5 source;
    public final        ConfigHost       state;
    public              float            progress;
    public final        CoroutineScope  scope;

    public LaunchProgressLambda(final CoroutineScope scope, final ConfigHost state, final MarkerInterface5 source, final Continuation continuation)
    {
        super(3, continuation);
        this.scope  = scope;
        this.state  = state;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3)
    {
        final CoroutineScope scope = (CoroutineScope) o;
        final float floatValue = ((Number) o2).floatValue();
        final Continuation continuation = (Continuation)o3;
        final ConfigHost state      = this.state;
        final MarkerInterface5  source = this.source;
        final LaunchProgressLambda lambda = new LaunchProgressLambda(this.scope, state, source, continuation);
        lambda.progress = floatValue;
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o)
    {
        // Progress is read before the failure check; throwOnFailure rethrows if the resumed result
        // is a failure, and in that case nothing is launched.
        final float progress = this.progress;
        ResultKt.throwOnFailure(o);
        final MarkerInterface5 source = this.source;
        final ConfigHost state        = this.state;
        final FloatStateContinuation update = new FloatStateContinuation(state, progress, source, null, 1);
        // Hands a FloatStateContinuation that carries the state, progress and source to the
        // launcher, then returns Unit without waiting for it.
        CoroutineBuilders.launch(this.scope, null, null, update, 3);
        return Unit.INSTANCE;
    }
}
