/*
 * Flow operator that passes each element of its source flow directly to the collector. Its fuse
 * builds a copy over the same source with a new context, capacity and overflow strategy.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorSlice
extends FlowOperator {
    @Override
    public final ChannelFlow fuse(CoroutineContext coroutineContext, int n, OverflowStrategy overflowStrategy) {
        return new FlowCollectorSlice(this.source, coroutineContext, n, overflowStrategy);
    }

    @Override
    public final Flow getSource() {
        return this.source;
    }

    @Override
    public final Object collectWith(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.source.collect(flowCollector, continuation);
        // A suspended collect returns the COROUTINE_SUSPENDED marker, which must be handed back so
        // the caller suspends; a collect that finishes is reported as Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
        return result;
    }

    public FlowCollectorSlice(Flow flow, CoroutineContext coroutineContext, int n, OverflowStrategy overflowStrategy) {
        super(flow, coroutineContext, n, overflowStrategy);
    }
}
