/*
 * Coroutine body that pushes vertical padding onto a RouteMapOverlay held in a MutableState, using
 * flags and a count captured at construction. create copies every captured value into a fresh
 * instance bound to a new continuation, invoke builds that copy and runs its body at once, and
 * invokeSuspend does the work without ever suspending, so it returns Unit on every path.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isLoading;
    public final boolean isVisible;
    public final boolean isCompact;
    public final int count;
    public final MutableState primaryState;
    public final State secondaryState;

    public StateUpdateLambda(boolean isLoading, boolean isVisible, boolean isCompact, int count, MutableState primaryState, State secondaryState, Continuation continuation) {
        super(2, continuation);
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.isCompact = isCompact;
        this.count = count;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateUpdateLambda(this.isLoading, this.isVisible, this.isCompact, this.count, this.primaryState, this.secondaryState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy per invocation carries the same captured values; the invokeSuspend result
        // can be dropped because the body never suspends.
        StateUpdateLambda state = (StateUpdateLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        RouteMapOverlay state = (RouteMapOverlay) this.primaryState.getValue();
        // Nothing happens while the overlay is absent or while loading, so the padding keeps its
        // last value.
        if (state == null) {
            return Unit.INSTANCE;
        } else if (this.isLoading) {
            return Unit.INSTANCE;
        }
        // Padding is applied only when visible and not compact; for example, visible but compact
        // falls to the else branch and resets both values to 0.
        if (this.isVisible && !this.isCompact) {
            state.setVerticalPadding(this.count, IntUtils.roundToInt(LocationOverlayKt.getStateFloat(this.secondaryState)));
        } else {
            state.setVerticalPadding(0, 0);
        }
        return Unit.INSTANCE;
    }
}
