/*
 * Exposes a ReceiveChannel as a Flow, passing the consume flag on to emitAll and, when it is set,
 * allowing only one collection. While the capacity b is still -3, collect and f read the channel
 * directly. Any other capacity goes through ChannelFlow's buffered path, where c forwards the
 * channel's elements into the producer scope. Both d and e build new instances over the same
 * channel and flag.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConsumeAsFlow extends ChannelFlow {
    /**
     * Atomic guard on consumed$volatile. getAndSet(1) returns 1 only to a later caller, so with
     * consume set just the first collector gets through, even under concurrent calls.
     */
    public static final AtomicIntegerFieldUpdater consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ConsumeAsFlow.class, "consumed$volatile");
    public final ReceiveChannel channel;
    public final boolean consume;
    private volatile int consumed$volatile;

    public ConsumeAsFlow(ReceiveChannel receiveChannel, boolean z, CoroutineContext coroutineContext, int i, OverflowStrategy overflowStrategy) {
        super(coroutineContext, i, overflowStrategy);
        this.channel = receiveChannel;
        this.consume = z;
    }

    public ConsumeAsFlow(ReceiveChannel receiveChannel, boolean z) {
        // Capacity -3 is stored in b, and collect and f compare against it to choose the direct
        // path.
        this(receiveChannel, z, EmptyCoroutineContext.INSTANCE, -3, OverflowStrategy.SUSPEND);
    }

    @Override
    public final String b() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object c(ProducerScope producerScope, Continuation continuation) {
        // Used on the buffered path: channel elements are sent into the producer scope through
        // SendAdapter, and any result other than the suspension marker is reported as Unit.
        Object o = ObjectEquality.emitAll(new SendAdapter(producerScope), this.channel, this.consume, continuation);
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return o;
    }

    @Override
    public final ChannelFlow d(CoroutineContext coroutineContext, int i, OverflowStrategy overflowStrategy) {
        // Keeps the channel and consume flag but applies the new context, capacity and overflow
        // settings. By contrast, e goes back to the two-argument constructor's defaults.
        return new ConsumeAsFlow(this.channel, this.consume, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final Flow e() {
        return new ConsumeAsFlow(this.channel, this.consume);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.b;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any capacity other than -3 means ChannelFlow's own collect runs the producer path
        // through c.
        if (i != -3) {
            Object collect = super.collect(flowCollector, continuation);
            if (collect == coroutineSingletons2) {
                return collect;
            }
            return Unit.INSTANCE;
        }
        boolean z = this.consume;
        // A repeated collect of a consuming flow goes to Logger3.fail and returns null instead of
        // reading the channel again.
        if (z && consumedUpdater.getAndSet(this, 1) == 1) {
            Logger3.fail("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        }
        Object o = ObjectEquality.emitAll(flowCollector, this.channel, z, continuation);
        if (o != coroutineSingletons2) {
            return Unit.INSTANCE;
        }
        return o;
    }

    @Override
    public final ReceiveChannel f(CoroutineScope coroutineScope2) {
        int i = this.b;
        ReceiveChannel receiveChannel = this.channel;
        // The one-shot guard is checked before the capacity, so the buffered path also counts as
        // the single collection. With capacity -3 the original channel itself is returned.
        if (this.consume && consumedUpdater.getAndSet(this, 1) == 1) {
            Logger3.fail("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        }
        if (i != -3) {
            return super.f(coroutineScope2);
        }
        return receiveChannel;
    }
}
