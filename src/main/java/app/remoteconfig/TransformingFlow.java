/*
 * A flow that does its work only when collected: it wraps the downstream collector and the
 * transform in an OfferFlowCollector and collects the source into that wrapper. Every kind takes
 * the same branch.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class TransformingFlow implements Flow {

    public final int kind;
    public final Flow source;
    public final Function2 transform;

    public TransformingFlow(final Flow source, Function2 transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation c) {
        int kind = this.kind;
        Object result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function2 functionObject = this.transform;
        Flow source = this.source;
        switch (kind){
            default:
                // A source that suspends returns the COROUTINE_SUSPENDED marker, which must be
                // passed up unchanged so the caller suspends too; a source that finishes returns
                // Unit.
                Object obj = source.collect(new OfferFlowCollector(4, collector, functionObject), c);
                if (obj == suspended){
                    return obj;
                }else{
                    return result;
                }
        }
    }
}
