package app.remoteconfig;

public final class SuspendResultWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final ResultSource owner;

    public SuspendResultWrapper(ResultSource resultSource, Continuation2 continuation) {
        super(continuation);
        this.owner = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        value = ResultSource.load(this.owner, this);
        if (value == CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
