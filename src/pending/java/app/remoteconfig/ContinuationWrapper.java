package app.remoteconfig;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final ValueSuspender suspender;

    public ContinuationWrapper(ValueSuspender suspender, Continuation2 continuation) {
        super(continuation);
        this.suspender = suspender;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.suspender.awaitValue(0.0F, this);
    }
}
