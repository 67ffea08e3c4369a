/*
 * Callback that takes a Long timestamp and passes it to FloatPairCache.onFrame with the Flow3
 * currently in the shared ObjectRef and the captured threshold, Attributes2, Context2 and
 * continuation.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FlowCollectAction implements Function1 {
    public final Ref.ObjectRef holder;
    public final float threshold;
    public final Attributes2 config;
    public final Context2 context;
    public final Function1 continuation;

    public FlowCollectAction(Ref.ObjectRef holder, float threshold, Attributes2 config, Context2 context, Function1 continuation) {
        this.holder = holder;
        this.threshold = threshold;
        this.config = config;
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object ts) {
        long val = ((Long)ts).longValue();
        // holder.element is read on every call, so the flow stored in the ref at call time is the
        // one used.
        Flow3 flow = (Flow3)holder.element;
        FloatPairCache.onFrame(flow, val, threshold, config, context, continuation);
        return Unit.INSTANCE;
    }
}
