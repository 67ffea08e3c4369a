package app.remoteconfig;

public final class DistinctUntilChangedFlow implements Flow2 {
    public final Flow2 upstream;
    public final SuspendFunction2 areEquivalent;

    public DistinctUntilChangedFlow(Flow2 flow2, SuspendFunction2 suspendFunction2) {
        this.upstream = flow2;
        this.areEquivalent = suspendFunction2;
    }

    @Override // app.remoteconfig.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ErrorHolder holder = new ErrorHolder();
        // The holder starts at a marker value, so the first upstream item is always emitted
        // because nothing has been seen yet.
        holder.value = StringResources.DEFAULT;
        Object collect = this.upstream.collect(new DistinctCollector(this, holder, flowCollector), continuation);
        // Collecting finishes with Unit unless the upstream suspended.
        return collect == CoroutineSingletons2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
