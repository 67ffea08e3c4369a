/*
 * A channel-based flow that wraps an upstream source and delegates the actual emission to the
 * subclass's collectWith. collectTo feeds a channel sink through a SendingCollector. When capacity
 * is -3, collect avoids a channel where it can. If the merged context equals the caller's, it
 * collects directly. If the TaggedPolicy.ONE elements differ, it falls back to ChannelFlow's
 * channel collection. Otherwise it collects under the merged context with the caller's collector
 * wrapped.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public abstract class SourceChannelFlow extends ChannelFlow
{
    public final Flow source;

    public SourceChannelFlow(final Flow source, final CoroutineContext coroutineContext, final int capacity, final OverflowStrategy overflowStrategy) {
        super(coroutineContext, capacity, overflowStrategy);
        this.source = source;
    }

    @Override
    public final Object collectTo(final ChannelSink channelSink, final Continuation continuation) {
        // A suspended result is passed straight back so the coroutine machinery can resume later.
        // Any completed result is normalised to Unit.
        final Object collectWith = this.collectWith(new SendingCollector(channelSink), continuation);
        if (collectWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectWith;
        }
        return Unit.INSTANCE;
    }

    public abstract Object collectWith(final FlowCollector collector, final Continuation continuation);

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        // Every capacity other than -3 goes through ChannelFlow's channel-backed collection.
        if (this.capacity != -3) {
            final Object collect = super.collect(flowCollector, continuation);
            if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect;
            }
            return Unit.INSTANCE;
        }
        else {
            final CoroutineContext context = continuation.getContext();
            final CoroutineContext context2 = this.context;
            // The fold over the flow's own context decides the merge. When it yields false, a
            // plain plus is enough; otherwise ContextMerging.combine is used.
            final boolean simplePlus = !(boolean)context2.fold(false, new ComposableLambdaSwitch(11));
            CoroutineContext plus;
            if (simplePlus) {
                plus = context.plus(context2);
            }
            else {
                plus = ContextMerging.combine(context, context2, false);
            }
            Object collectWith;
            if (!ObjectEquality.equal(plus, context)) {
                // A different TaggedPolicy.ONE element makes the direct path unusable, so
                // collection goes through the channel instead.
                if (!ObjectEquality.equal(plus.get(TaggedPolicy.ONE), context.get(TaggedPolicy.ONE))) {
                    final Object collect = super.collect(flowCollector, continuation);
                    if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return collect;
                    }
                    return Unit.INSTANCE;
                }
                final CoroutineContext context3 = continuation.getContext();
                FlowCollector collector;
                // Collectors that send through a channel or drop every value are used as they are;
                // others, including context-checking ones, are wrapped to keep the caller's context.
                if (!(flowCollector instanceof SendingCollector) && !(flowCollector instanceof NopCollector)) {
                    collector = new ContextPreservingCollector(flowCollector, context3);
                }
                else {
                    collector = flowCollector;
                }
                final CollectBlock collectBlock = new CollectBlock(this, null, 13);
                Object withCoroutineContext;
                // The merged context, its thread context, the chosen collector and the collect
                // block are handed over together, so the block runs with the merged context
                // installed.
                if ((withCoroutineContext = GeneralUtils.withCoroutineContext(plus, collector, PaddingModifier2.threadContext(plus), collectBlock, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return withCoroutineContext;
                }
                collectWith = Unit.INSTANCE;
            }
            else {
                // The merged context equals the caller's, so the subclass emits straight into the
                // caller's collector without a channel or a context switch.
                if ((collectWith = this.collectWith(flowCollector, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWith;
                }
                collectWith = Unit.INSTANCE;
            }
            return collectWith;
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Renders as the source, then " -> ", then ChannelFlow's own description.
        sb.append(this.source);
        sb.append(" -> ");
        sb.append(super.toString());
        return sb.toString();
    }
}
