/*
 * Flow that collects its upstream through a DistinctCollector, handing it this flow with its
 * stored two-argument function, a per-collection holder and the downstream collector. Nothing runs
 * until collect is called, and each call starts its own upstream collection.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DistinctUntilChangedFlow implements Flow {
    public final Flow upstream;
    public final Function2 areEquivalent;

    public DistinctUntilChangedFlow(Flow flow2, Function2 suspendFunction2) {
        this.upstream = flow2;
        this.areEquivalent = suspendFunction2;
    }

    @Override // Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new holder per collect call, seeded with StringResources.DEFAULT, so repeated or
        // parallel collections never share what it holds.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = StringResources.DEFAULT;
        Object collect = this.upstream.collect(new DistinctCollector(this, holder, flowCollector), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other return
        // means upstream finished, and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
