/*
 * A coroutine body that resets the search page when the route state's current event is a
 * ClearedEvent. It drops the search entries and markers, replaces the point groups with the result
 * of CoroutineUtils.withDelay on the default dispatcher with 100, and refreshes the groups. invoke
 * builds a fresh copy through create and calls invokeSuspend on it with Unit. Every switch has
 * only a default branch, so kind never changes the behaviour.
 */
package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final RouteState state;
    public final StateRef stateFlow;

    public CoroutineLambda(RouteState state, StateRef stateFlow, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            default:
                // The second constructor takes stateFlow and state in the opposite order and fixes
                // kind at 2, so the copy carries the same two references.
                return new CoroutineLambda(this.stateFlow, this.state, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scopeHolder = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (this.kind) {
            default:
                ((CoroutineLambda) this.create(scopeHolder, cont)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        RouteState routeState = this.state;
        switch (this.kind) {
            default: {
                // Rethrows when the resumed result is a failure, before any state is read or
                // changed.
                ResultKt.throwOnFailure(result);
                PageFlags flags = (PageFlags) this.stateFlow.getValue();
                // Nothing happens when the flow holds no PageFlags yet or when the event is
                // anything other than a ClearedEvent.
                if (flags != null && routeState.event instanceof ClearedEvent) {
                    flags.searchEntries = null;
                    flags.clearMarkers();
                    flags.searchPointGroups = CoroutineUtils.withDelay(DispatcherHolder.defaultDispatcher, 100);
                    flags.refreshSearchGroups();
                }
                return unit;
            }
        }
    }

    /**
     * Used only by create; kind is set to 2 here, whatever kind the creating instance had.
     */
    public CoroutineLambda(StateRef stateFlow, RouteState state, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.stateFlow = stateFlow;
        this.state = state;
    }
}
