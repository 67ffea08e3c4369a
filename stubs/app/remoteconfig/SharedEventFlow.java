package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Stand-in for an invented name: kotlinx.coroutines' {@code SharedFlow.collect}, which never
 * returns normally (a shared flow does not complete), called by the app's Kotlin coroutine bodies
 * with their own continuation. Hands on to the real {@code collect}.
 */
public final class SharedEventFlow {
    private SharedEventFlow() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collectForever(SharedFlow<?> events, FlowCollector collector, Continuation<?> continuation) {
        return events.collect(collector, continuation);
    }
}
