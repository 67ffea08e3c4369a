package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for an invented name: kotlinx.coroutines' {@code Flow.collectLatest}, called by the
 * app's Kotlin coroutine bodies with their own continuation (Kotlin can't pass one to a suspend
 * function). Hands on to the real {@code collectLatest}.
 */
public final class FlowCollect {
    private FlowCollect() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collectLatest(Flow<?> flow, Function2 action, Continuation<? super Unit> continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
