package app.remoteconfig;

public final class FlowCollectorContinuation extends Continuation2 {
    public boolean started;
    public TypedValue2 sharedFlowState;
    public Object result;
    public int label;
    public final StateCollector owner;

    public FlowCollectorContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return this.owner.collectState(false, this);
    }
}
