package app.remoteconfig;

public final class SuspendingRelay extends Continuation2 {
    public Object argument;
    public Object state;
    public Flow collector;
    public Object result;
    public final RouteRepositoryImpl repository;
    public long timeout;
    public int label;

    public SuspendingRelay(RouteRepositoryImpl routeRepositoryImpl, Continuation2 continuation) {
        super(continuation);
        this.repository = routeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= 0x80000000;
        return this.repository.loadRoute(null, 0L, null, this);
    }
}
